/*
 * Keeps one shared full-width ExpressAd for Constant.NativeSamllExpress_ID, so every loadExpressAd
 * call replaces the banner already on screen.
 */
package sdk.maneger;

import android.view.Gravity;
import android.view.ViewGroup;

/**
 * The banner: the small native express ad across the bottom of the game.
 */
public class NativeSmallExpressActivity {
    static final ExpressAd ad = new ExpressAd(Constant.NativeSamllExpress_ID, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);

    public static void loadExpressAd() {
        ad.load();
    }
}
