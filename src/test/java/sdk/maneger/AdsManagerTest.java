/*
 * Pins AdsManager's timing and layout under Robolectric's paused main looper. Each test starts the
 * activity, calls adsInit and records the clock, then uses at() to step to exact millisecond
 * edges. It finds ads in the content frame by their "AD <position>" text, and steps of 1 ms on
 * either side of a delay show exactly when a post runs.
 */
package sdk.maneger;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.unity3d.player.UnityPlayerActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    ViewGroup content;
    long start;

    @Before
    public void startGame() {
        // The activity must exist before adsInit, because the ad classes read
        // UnityPlayerActivity.act.
        content = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get().findViewById(android.R.id.content);
        // Taken before adsInit, so at(n) means n ms after it.
        start = SystemClock.uptimeMillis();
        AdsManager.adsInit();
    }

    /** Runs the main looper until the given time after adsInit; drawing a new view moves the clock on too. */
    void at(long millis) {
        // Counts from start rather than from now, so the clock steps that drawing adds do not
        // build up. Calls must ask for later times in order; for example, at(29999) followed by
        // at(30000) moves the clock exactly 1 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + millis - SystemClock.uptimeMillis()));
    }

    List<View> ads(String positionId) {
        List<View> found = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            // Matching on the text tells the positions apart and skips everything else. The cast
            // assumes that every child is a TextView.
            if (((TextView) child).getText().equals("AD " + positionId)) found.add(child);
        }
        return found;
    }

    @Test
    public void fiveStarOpensTheStorePage() {
        AdsManager.sendAds(4, 0);
        // at(0) runs the posts that are already due, which is where queued sendAds calls are
        // handled.
        at(0);
        Intent intent = shadowOf(UnityPlayerActivity.act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.td.jehb.nearme.gamecenter", intent.getDataString());
    }

    @Test
    public void fiveStarWithNoStoreAppLeavesTheGameRunning() {
        // With checkActivities(true), startActivity throws when no activity resolves the intent,
        // as on a device with no store app. The test expects sendAds to survive this and start
        // nothing.
        shadowOf(UnityPlayerActivity.act.getApplication()).checkActivities(true);
        AdsManager.sendAds(4, 0);
        at(0);
        assertNull(shadowOf(UnityPlayerActivity.act).getNextStartedActivity());
    }

    @Test
    public void callsQueuedInOneFrameEachRunTheirOwnType() {
        AdsManager.sendAds(4, 0);
        AdsManager.sendAds(0, 1);
        // Both calls are queued before a single frame runs, so each must keep its own type and
        // index instead of sharing the last pair sent.
        at(0);
        assertNotNull(shadowOf(UnityPlayerActivity.act).getNextStartedActivity());
        assertEquals(1, ads(Constant.NativeSamllExpress_ID).size());
    }

    @Test
    public void videoAndInterstitialFlagsWaitTheirTime() {
        // Cleared first, so only the delayed posts can set them again: 30 s for isShowVideo and
        // 120 s for isShowchap.
        AdsManager.isShowVideo = false;
        AdsManager.isShowchap = false;
        AdsManager.isshowFullVIDEO();
        AdsManager.isshowchaping();
        at(29999);
        assertFalse(AdsManager.isShowVideo);
        at(30000);
        assertTrue(AdsManager.isShowVideo);
        at(119999);
        assertFalse(AdsManager.isShowchap);
        at(120000);
        assertTrue(AdsManager.isShowchap);
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void typeOutsideTheEnumThrows() {
        // No looper step is taken, so the exception must come from sendAds itself, because type 7
        // lies past the enum's values.
        AdsManager.sendAds(7, 0);
    }

    @Test
    public void bannerSitsAtTheBottomAndIsReplacedOnReload() {
        AdsManager.sendAds(0, 1);
        at(0);
        AdsManager.sendAds(0, 1);
        // The second load is sent after the first banner is showing, so its answer must replace
        // that banner rather than sit beside it.
        at(100);
        List<View> banners = ads(Constant.NativeSamllExpress_ID);
        assertEquals(1, banners.size());
        // MATCH_PARENT width and BOTTOM gravity put the banner's bottom edge on the content's
        // bottom edge.
        assertEquals(content.getHeight(), banners.get(0).getBottom());
        assertEquals(content.getWidth(), banners.get(0).getWidth());
    }

    @Test
    public void interstitialIsCentredAfter100ms() {
        // Read first because the counter carries over; showing the interstitial is expected to add
        // 2 to it.
        int before = AdsManager.isShowChapde;
        AdsManager.sendAds(2, 1);
        at(99);
        assertTrue(ads(Constant.NativeExpress_ID).isEmpty());
        at(100);
        View ad = ads(Constant.NativeExpress_ID).get(0);
        // Centred means top + bottom equals the content height, for example 100 + (H − 100). The
        // delta of 1 allows for an odd pixel left over.
        assertEquals(content.getHeight(), ad.getTop() + ad.getBottom(), 1);
        assertEquals(content.getWidth(), ad.getLeft() + ad.getRight(), 1);
        assertEquals(before + 2, AdsManager.isShowChapde);
    }

    @Test
    public void rewardVideoCoversTheGameAndATapRewards() {
        AdsManager.sendAds(3, 2);
        at(100);
        View video = ads(Constant.VIDEO_POSITION_ID).get(0);
        assertEquals(content.getHeight(), video.getHeight());
        assertEquals(content.getWidth(), video.getWidth());
        // The click removes the view and logs the reward synchronously, so both checks hold
        // straight after performClick with no looper step.
        video.performClick();
        assertTrue(ads(Constant.VIDEO_POSITION_ID).isEmpty());
        assertEquals("reward " + Constant.VIDEO_POSITION_ID, ShadowLog.getLogsForTag("MediationRewardActivity").get(0).msg);
    }

    @Test
    public void adsInitShowsBannerThenNativeAd() {
        // Pins the banner at 45.1 s and the native ad at 120.1 s after adsInit, from both sides.
        at(45099);
        assertTrue(ads(Constant.NativeSamllExpress_ID).isEmpty());
        at(45100);
        assertEquals(1, ads(Constant.NativeSamllExpress_ID).size());
        at(120099);
        assertTrue(ads(Constant.NativeExpress_ID).isEmpty());
        at(120100);
        assertEquals(1, ads(Constant.NativeExpress_ID).size());
    }
}
