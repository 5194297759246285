/*
 * Ties one ad position to the screen: load asks AdNetwork for a view, and its answer on the main
 * looper adds that view to UnityPlayerActivity.act's content with this position's fixed width and
 * gravity. The view is kept, so the next answer can take the old one off first.
 */
package sdk.maneger;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayerActivity;

import adnetwork.AdNetwork;

/**
 * Loads one native express position and shows it on the Unity activity. A reload replaces the
 * view of the previous load.
 */
class ExpressAd {
    final String positionId;
    final int width;
    final int gravity;
    /**
     * Null until the first answer arrives, and set only inside the load callback.
     */
    View view;

    ExpressAd(String positionId, int width, int gravity) {
        this.positionId = positionId;
        this.width = width;
        this.gravity = gravity;
    }

    void load() {
        // Read when load is called, so the answer is attached to the activity that was current at
        // that moment.
        final UnityPlayerActivity activity = UnityPlayerActivity.act;
        AdNetwork.loadExpressAd(activity, positionId, new AdNetwork.ExpressAdListener() {
            public void onExpressAdLoad(View ad) {
                // Removing the old view before adding the new one keeps at most one view per
                // position on screen, even when two loads are answered back to back.
                if (view != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                view = ad;
                // The height always wraps the ad; the width and gravity come from the holder
                // class.
                activity.addContentView(ad, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
            }

            public void onError(int code, String message) {
                Log.e("ExpressAd", positionId + " error " + code + ": " + message);
            }
        });
    }
}
