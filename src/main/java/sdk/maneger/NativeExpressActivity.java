package sdk.maneger;

import android.view.Gravity;

/**
 * The native express ad, centred over the game.
 */
public class NativeExpressActivity {
    static final ExpressAd ad = new ExpressAd(Constant.NativeExpress_ID, -2, Gravity.CENTER);

    public static void loadExpressAd() {
        ad.load();
    }
}
