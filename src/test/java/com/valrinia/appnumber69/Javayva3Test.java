/*
 * Drives the task-page screen javayva3, opened the app's way through the launcher and START, and
 * checks its ad-gated flow. The skip button stays disabled on LOADING until the interstitial load
 * answers, then reads COLLECT [ AD ]; a click shows the ad and moves the points on, and the 92nd
 * collect opens Javayva2. Load failures are forced by clearing the SDK's initialized flag
 * mid-test, and show failures by letting Shown take the ready ad first. Timing comes from idling
 * the main looper, as in ClassOoTest.
 */
package com.valrinia.appnumber69;

import static com.valrinia.appnumber69.ClassOoTest.assertExits;
import static com.valrinia.appnumber69.ClassOoTest.assertRates;
import static com.valrinia.appnumber69.ClassOoTest.forgetTheAdsSdk;
import static com.valrinia.appnumber69.ClassOoTest.idle;
import static com.valrinia.appnumber69.Launch.launch;
import static com.valrinia.appnumber69.ClassOoTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class Javayva3Test {

    /** The task pages as the app opens them: START on the main screen. */
    private static javayva3 open() throws Exception {
        Activity main = launch();
        main.findViewById(R.id.button1).performClick();
        idle(10);
        // Building from the intent the app started keeps whatever the app put on it, which a bare
        // intent would lose.
        return Robolectric.buildActivity(javayva3.class, started(main, javayva3.class)).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Shows the interstitial itself, as if the app had, and keeps how that ended. */
    private static class Shown implements IUnityAdsShowListener {
        /**
         * Stays empty until the answer arrives one DELAY after construction: complete when the
         * placement was ready (which consumes it), else failure.
         */
        String result = "";

        Shown(Activity activity) {
            UnityAds.show(activity, "Interstitial_Android", new UnityAdsShowOptions(), this);
        }

        public void onUnityAdsShowFailure(String id, UnityAds.UnityAdsShowError error, String message) {
            result = "failure";
        }

        public void onUnityAdsShowStart(String id) {
        }

        public void onUnityAdsShowClick(String id) {
        }

        public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
            result = "complete";
        }
    }

    @Test
    public void pageOneWaitsForTheAdThenCollectShowsItAndTheNextPage() throws Exception {
        javayva3 pages = open();
        Button skip = pages.findViewById(R.id.skip);
        assertEquals("DO FOLLOWING TASK TO UNLOCK IT!", text(pages, R.id.text));
        assertEquals("", text(pages, R.id.bottom_text));
        ImageView image = pages.findViewById(R.id.image);
        assertEquals(R.drawable.bg1onee, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals("LOADING", skip.getText().toString());
        assertFalse(skip.isEnabled());

        // The load begun with the page answers after one DELAY, which enables the button.
        idle(UnityAds.DELAY);
        assertEquals("COLLECT [ AD ]", skip.getText().toString());
        assertTrue(skip.isEnabled());

        skip.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // At 200 ms after the click the dialog still shows; by 250 + DELAY = 350 ms it has closed
        // and the completed ad has moved the points to 1/40.
        idle(200);
        assertTrue(dialog.isShowing());
        idle(50 + UnityAds.DELAY);
        assertEquals("1/40 POINTS", text(pages, R.id.bottom_text));
        assertFalse(dialog.isShowing());
        // No toast, because the show completed, and nothing is started, because page one is not
        // the last.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pages).getNextStartedActivity());
    }

    @Test
    public void collectWithNoAdLoadedReloadsThePage() throws Exception {
        javayva3 pages = open();
        // Cleared before the page's first load answers, so that load fails and the click finds no
        // ad: the page keeps its empty bottom text and LOADING.
        forgetTheAdsSdk();
        pages.findViewById(R.id.skip).performClick();
        idle(250);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", text(pages, R.id.bottom_text));
        assertEquals("LOADING", text(pages, R.id.skip));
    }

    @Test
    public void aFailedLoadIsTriedAgainFiveSecondsLaterNotAtOnce() throws Exception {
        // open() issues a load that fails at DELAY once the flag is cleared; its retry is due 5000
        // ms later, at 5100 ms, so no load is logged by 4900 ms and one is by 5200 ms.
        open();
        forgetTheAdsSdk();
        // Drops the first load's log line, so only retries are counted.
        ShadowLog.clear();
        idle(4900);
        assertEquals(0, loads());
        idle(300);
        assertEquals(1, loads());
    }

    private static long loads() {
        // Each MainActivity3 line starting with loadInterstitialAd counts as one load attempt.
        return ShadowLog.getLogsForTag("MainActivity3").stream().filter(log -> log.msg.startsWith("loadInterstitialAd")).count();
    }

    @Test
    public void aFailedShowToastsAndStillMovesOn() throws Exception {
        javayva3 pages = open();
        idle(UnityAds.DELAY);
        // Shown takes the ready ad first, so the app's own show answers NOT_READY; the page toasts
        // failed yet still reaches 1/40.
        new Shown(pages);
        pages.findViewById(R.id.skip).performClick();
        idle(250 + UnityAds.DELAY);
        assertEquals("failed", ShadowToast.getTextOfLatestToast());
        assertEquals("1/40 POINTS", text(pages, R.id.bottom_text));
    }

    @Test
    public void skipbtnLoadsTheAdAgainFiveSecondsLater() throws Exception {
        javayva3 pages = open();
        idle(UnityAds.DELAY);
        new Shown(pages);
        pages.findViewById(R.id.skipbtn).performClick();
        idle(4900);
        // At 4900 ms after the click no reload has readied the placement, so early fails; by 5100
        // ms one has answered, so late completes.
        Shown early = new Shown(pages);
        idle(2 * UnityAds.DELAY);
        Shown late = new Shown(pages);
        idle(UnityAds.DELAY);
        assertEquals("failure", early.result);
        assertEquals("complete", late.result);
    }

    @Test
    public void afterTheLastPageTheFinalScreenOpensAndItsBackFinishesIt() throws Exception {
        javayva3 pages = open();
        // Each round waits one DELAY for the page's load, collects, then waits 250 + DELAY for the
        // dialog and the ad; nothing may start before the 92nd round.
        for (int page = 1; page <= 92; page++) {
            assertNull(shadowOf(pages).getNextStartedActivity());
            idle(UnityAds.DELAY);
            pages.findViewById(R.id.skip).performClick();
            idle(250 + UnityAds.DELAY);
        }
        Intent last = started(pages, Javayva2.class);
        assertTrue(pages.isFinishing());
        Javayva2 screen = Robolectric.buildActivity(Javayva2.class, last).setup().get();
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backFinishes() throws Exception {
        javayva3 pages = open();
        pages.findViewById(R.id.back).performClick();
        assertTrue(pages.isFinishing());
    }

    @Test
    public void exitGoesHomeFromThePages() throws Exception {
        assertExits(open(), R.id.logout2);
    }

    @Test
    public void rateOpensTheStoreFromThePages() throws Exception {
        assertRates(open());
    }

    @Test
    public void offlineOpensJavayva6AtEachCheck() throws Exception {
        // setActiveNetworkInfo(null) on this ConnectivityManager makes every later check see no
        // network.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        javayva3 pages = open();
        idle(UnityAds.DELAY);
        pages.findViewById(R.id.skip).performClick();
        // The network drops after the click and javayva6 still opens, so the check comes after the
        // click rather than at it.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        idle(250 + UnityAds.DELAY);
        started(pages, javayva6.class);
        idle(UnityAds.DELAY);
        pages.findViewById(R.id.skip).performClick();
        started(pages, javayva6.class);

        Activity main = launch();
        Intent offline = started(main, javayva6.class);
        main.findViewById(R.id.button1).performClick();
        started(main, javayva6.class);

        Activity screen = Robolectric.buildActivity(javayva6.class, offline).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches contained text ignoring case, so exactly one view may contain
        // the phrase.
        screen.getWindow().getDecorView().findViewsWithText(found, "No internet connection", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }
}
