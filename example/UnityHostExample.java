/*
 * Plays the game's part under Robolectric, where the paused main looper takes the place of the
 * game's frames, and reports what happened on standard output instead of asserting anything. The
 * activity has to be set up before adsInit, because the ad classes read UnityPlayerActivity.act
 * when they load or show.
 */
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.unity3d.player.UnityPlayerActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import sdk.maneger.AdsManager;

/**
 * Does the Unity game's part: starts the player activity, calls AdsManager.adsInit(), then
 * AdsManager.sendAds(type, index) for each pair in -Dads (such as 0:1,2:1,3:2,4:0), lets 121 s
 * pass and prints the log and what the screen holds.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void play() {
        // Sends android.util.Log output to standard output, so the errors and rewards the plugin
        // logs are printed next to the screen dump.
        ShadowLog.stream = System.out;
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        AdsManager.adsInit();
        // An unset property gives "", which splits into one empty element that is skipped. A pair
        // with no colon fails at typeIndex[1], and text that is not a number throws
        // NumberFormatException; for example, "0:1" gives type 0 and index 1.
        for (String pair : System.getProperty("ads", "").split(",")) {
            if (pair.isEmpty()) continue;
            String[] typeIndex = pair.split(":");
            AdsManager.sendAds(Integer.parseInt(typeIndex[0]), Integer.parseInt(typeIndex[1]));
            shadowOf(Looper.getMainLooper()).idle(); // the game's next frame: the handler takes the call
        }
        // Moves the looper clock on and runs every post that falls due; 121 s covers the 120.1 s
        // at which the tests expect adsInit's native ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        ViewGroup content = activity.findViewById(android.R.id.content);
        System.out.println("Screen " + content.getWidth() + "x" + content.getHeight() + ":");
        for (int i = 0; i < content.getChildCount(); i++) {
            View ad = content.getChildAt(i);
            // The cast assumes that every child is one of the network's TextViews; any other view
            // would throw ClassCastException.
            System.out.println("  " + ((TextView) ad).getText() + " at " + ad.getLeft() + "," + ad.getTop()
                    + " size " + ad.getWidth() + "x" + ad.getHeight());
        }
        // Only the first started activity is read, such as the store page that type 4 opens; null
        // means none was started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        System.out.println("Started: " + (started == null ? "nothing" : started.getAction() + " " + started.getData()));
    }
}
