/*
 * Routes ad requests from the game to ad loaders on the main thread and keeps ad state in static
 * fields. adsInit must run first: it takes the Unity activity as context, builds the handler that
 * sendAds posts to, and schedules the first banner and native loads, which then repost themselves
 * without end. sendAds stores the requested type and index, then posts a message whose what field
 * is the enum ordinal. JniAdsHandler turns that ordinal back into the enum and calls the matching
 * oppen method. Some flags here are set only after fixed delays.
 */
package sdk.maneger;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

import java.lang.ref.WeakReference;

public class AdsManager {

    /**
     * Equals the ordinal of ADS_OPEN_BANNER, so sending it opens the banner.
     */
    public static final int MSG_TYPE_ADS = 0;

    /**
     * Overwritten by every sendAds call with the last requested type.
     */
    public static ADS_TYPE AdsType = ADS_TYPE.ADS_OPEN_BANNER;
    /**
     * Index passed with the last sendAds call; -1 until the first one.
     */
    public static int AdsIndex = -1;

    /**
     * Order matters: sendAds and handleMessage convert between ints and these constants by
     * ordinal, so inserting or reordering entries changes which ad an int selects.
     */
    public enum ADS_TYPE {
        ADS_OPEN_BANNER,
        ADS_CLOSE_BANNER,
        ADS_PLAQUE,
        ADS_VIDEO,
        ADS_FIVESTAR,
        ADS_NATIVE,
        ADS_CLOSE_NATIVE,
    }
    /**
     * Grows by two per oppenADS_PLAQUE call, once at once and once 100 ms later; nothing in this
     * class resets it.
     */
    public static int isShowChapde = 0;
    public static int isShowcp = 0;
    public static boolean isShowBanner = true;
    public static boolean isShowVideo = false;
    public static boolean isShowchap = false;
    public static boolean IsjsShowVideo = false;
    public static int bannerint = 0;
    public static Boolean ishowNti =false;
    public static Boolean bnnershow =false;
    public static boolean ishowvivocp=true;
    public static boolean newchap =true;
    public static boolean IsShowReaVideo =true;

    public static void adsInit() {
        // Reads the static activity field, so the Unity activity must already exist when this
        // runs.
        context = UnityPlayerActivity.act;

        // The no-argument Handler constructor binds to the calling thread's looper, so adsInit
        // must be called on a thread that has one.
        handler = new JniAdsHandler((UnityPlayerActivity) context);
        // First native load comes 120100 ms after init; oppenADS_NATIVEsmall then keeps
        // rescheduling itself.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                oppenADS_NATIVEsmall();
            }
        }, 120100);
        // Banner loop starts 45100 ms after init, with newchap set just before.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                newchap =true;
                oppenBanner();
            }
        }, 45100);
    }
    public static void isshowFullVIDEO(){
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                Log.e("oppenADS_VIDEO","readyshow");
                // Set after 180000 / 6 = 30000 ms; nothing here clears it.
                isShowVideo =true;
            }
        }, 180000 / 6);
    }
    public static void isshowchaping(){
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                Log.e("oppenADS_VIDEO","readyshow");
                // Becomes true 120000 ms after the call.
                isShowchap =true;
            }
        }, 120000);
    }
    public static void oppenBanner() {
        Log.e("oppenBanner","1");
        NativeSmallExpressActivity.loadExpressAd();
        // Reload the banner periodically
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                oppenBanner();
            }
        }, 62500);
    }

    public static void oppenCLOSE_BANNER() {
        Log.e("oppenCLOSE_BANNER","1");

    }

    public static void oppenADS_PLAQUE() {
        isShowChapde=isShowChapde+1;
        Log.e("oppenADS_PLAQUE","1");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                isShowChapde=isShowChapde+1;
                NativeExpressActivity.loadExpressAd();
            }
        }, 100);
    }

    public static void oppenADS_VIDEO() {
       Log.e("oppenADS_VIDEO","1");
        // Shows the reward video 100 ms later as a separate main-thread task.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                Log.e("oppenADS_VIDEO","readyshow");
                MediationRewardActivity.showRewardVideoAd();
            }
        }, 100);
    }

    public static void oppenADS_NATIVE() {
    }

    public static void oppenADS_CLOSE_NATIVE() {

    }

    public static void oppenADS_Full_VIDEO() {
        Log.e("oppenADS_Full_VIDEO","1");
    }
    public static void oppenADS_NATIVEsmall() {
        NativeExpressActivity.loadExpressAd();
        // Reload the native ad periodically
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                oppenADS_NATIVEsmall();
            }
        }, 94121);
    }
    public static void oppenADS_NATIVEBig() {

    }

    public static class JniAdsHandler extends Handler {
        /**
         * Held weakly so the handler alone does not keep the activity from being collected.
         */
        WeakReference<UnityPlayerActivity> mActivity;

        JniAdsHandler(UnityPlayerActivity activity) {
            mActivity = new WeakReference<UnityPlayerActivity>(activity);
        }

        /**
         * Dispatches on the type that sendAds put in msg.what. ADS_FIVESTAR opens the store page
         * through the static context set in adsInit.
         */
        public void handleMessage(Message msg) {
            // An out-of-range msg.what throws ArrayIndexOutOfBoundsException here.
            switch (ADS_TYPE.values()[msg.what]) {
                case ADS_OPEN_BANNER:
                    oppenBanner();
                    break;
                case ADS_CLOSE_BANNER:
                    oppenCLOSE_BANNER();
                    break;
                case ADS_PLAQUE:
                    oppenADS_PLAQUE();
                    break;
                case ADS_VIDEO:
                    oppenADS_VIDEO();
                    break;
                case ADS_NATIVE:
                    oppenADS_NATIVE();
                    break;
                case ADS_CLOSE_NATIVE:
                    oppenADS_CLOSE_NATIVE();
                    break;
                case ADS_FIVESTAR:
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + "com.td.jehb.nearme.gamecenter"));
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e("oppenFIVESTAR", "no store app");
                    }
                    break;
            }


        }
    }

    public static Handler handler;
    public static Context context;



    /**
     * Requires adsInit to have run, or handler is null. Example: sendAds(3, 2) stores ADS_VIDEO
     * and index 2, and the handler then calls oppenADS_VIDEO.
     */
    public static void sendAds(int msgType, int index) {
        Message msg = new Message();
        msg.what = msgType;
        // Converts before posting, so an invalid msgType throws here before AdsType, AdsIndex or
        // the queue change.
        AdsType = ADS_TYPE.values()[msgType];
        AdsIndex = index;
        handler.sendMessage(msg);
    }
    


    public static void play233chaping() {

    }

    public static void play233FullVideo() {

    }

    public static void play233Reaward() {

    }

}
