/*
 * Keeps one shared ExpressAd for Constant.NativeExpress_ID that wraps its content, so each
 * loadExpressAd call replaces the ad already shown.
 */
package sdk.maneger;

import android.view.Gravity;
import android.view.ViewGroup;

/**
 * The native express ad, centred over the game.
 */
public class NativeExpressActivity {
    static final ExpressAd ad = new ExpressAd(Constant.NativeExpress_ID, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);

    public static void loadExpressAd() {
        ad.load();
    }
}
