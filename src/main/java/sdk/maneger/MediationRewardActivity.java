/*
 * Shows the reward video for Constant.VIDEO_POSITION_ID over UnityPlayerActivity.act. Its only
 * outcome is a log line at error level, even for a reward, and the reward test reads that line
 * back under this tag.
 */
package sdk.maneger;

import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

import adnetwork.AdNetwork;

public class MediationRewardActivity {

    public static void showRewardVideoAd() {
        AdNetwork.showRewardVideo(UnityPlayerActivity.act, Constant.VIDEO_POSITION_ID, new AdNetwork.RewardVideoListener() {
            public void onReward() {
                Log.e("MediationRewardActivity", "reward " + Constant.VIDEO_POSITION_ID);
            }

            public void onError(int code, String message) {
                Log.e("MediationRewardActivity", "error " + code + ": " + message);
            }
        });
    }
}
