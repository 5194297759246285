// Stand-in for the ad network's SDK, an ad service that is not rebuilt here: no init, no keys and no
// network traffic. It answers on the main looper after the call has returned, with a plain
// placeholder view that names the position, or with an error for an empty position id.
package adnetwork;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdNetwork {

    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface ExpressAdListener extends ErrorListener {
        void onExpressAdLoad(View ad);
    }

    public interface RewardVideoListener extends ErrorListener {
        void onReward();
    }

    public static void loadExpressAd(final Context context, final String positionId, final ExpressAdListener listener) {
        answer(positionId, listener, new Runnable() {
            public void run() {
                listener.onExpressAdLoad(placeholder(context, positionId, Color.rgb(0x15, 0x65, 0xC0)));
            }
        });
    }

    /**
     * Lays the video over the whole activity; a tap closes it and reports the reward.
     */
    public static void showRewardVideo(final Activity activity, final String positionId, final RewardVideoListener listener) {
        answer(positionId, listener, new Runnable() {
            public void run() {
                View video = placeholder(activity, positionId, Color.rgb(0x6A, 0x1B, 0x9A));
                video.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ((ViewGroup) v.getParent()).removeView(v);
                        listener.onReward();
                    }
                });
                activity.addContentView(video, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        });
    }

    private static void answer(final String positionId, final ErrorListener listener, final Runnable ad) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (positionId == null || positionId.isEmpty()) {
                    listener.onError(-1, "empty position id");
                } else {
                    ad.run();
                }
            }
        });
    }

    private static TextView placeholder(Context context, String positionId, int colour) {
        TextView view = new TextView(context);
        view.setText("AD " + positionId);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(colour);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 24, 24, 24);
        return view;
    }
}
