package sdk.maneger;

import android.view.Gravity;

/**
 * The banner: the small native express ad across the bottom of the game.
 */
public class NativeSmallExpressActivity {
    static final ExpressAd ad = new ExpressAd(Constant.NativeSamllExpress_ID, -1, Gravity.BOTTOM);

    public static void loadExpressAd() {
        ad.load();
    }
}
