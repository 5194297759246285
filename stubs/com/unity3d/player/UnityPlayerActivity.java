// Stand-in for the Unity engine's player activity: Unity is the host that loads this plugin and is
// not rebuilt here. It only keeps itself in act, which AdsManager.adsInit reads.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {
    public static UnityPlayerActivity act;

    /**
     * Unlike Unity's own activity, this onCreate creates no UnityPlayer view, so the content frame
     * holds only the ads added to it.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        act = this;
    }
}
