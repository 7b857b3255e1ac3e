/*
 * Checks the launcher screen ClassOo and the app's banner manager under Robolectric, and holds
 * helpers that Javayva3Test reuses. Work posted to the main looper runs only as a test idles it.
 * Every UnityAds answer comes UnityAds.DELAY after its call, and every dialog timeout comes at its
 * own time, so each lands in the idle that spans that time. The SDK's static initialized flag is
 * cleared before each test, so no test inherits another's initialization.
 */
package com.valrinia.appnumber69;

import static com.valrinia.appnumber69.Launch.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ClassOoTest {

    /**
     * Advances the main looper clock by millis, running every task that falls due in that span.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The ads SDK's state lives in statics, which outlive a test. */
    static void forgetTheAdsSdk() throws Exception {
        // UnityAds offers no reset; with the flag false, loads answered afterwards fail until
        // initialize runs again.
        Field initialized = UnityAds.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.set(null, false);
    }

    @Before
    public void startUninitialized() throws Exception {
        forgetTheAdsSdk();
    }

    /**
     * Consumes the next recorded start, so a second call checks the one after it; if nothing was
     * started, the null intent throws NullPointerException.
     */
    static Intent started(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * assertEquals compares the whole flag int, so any flag besides FLAG_ACTIVITY_CLEAR_TOP fails.
     */
    static void assertExits(Activity activity, int button) {
        activity.findViewById(button).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        assertTrue(activity.isFinishing());
    }

    /** The market page; when no app takes market://, the web store page. */
    static void assertRates(Activity activity) {
        // checkActivities is still off, so Robolectric records the market intent even though no
        // app handles it.
        activity.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=com.valrinia.appnumber69", shadowOf(activity).getNextStartedActivity().getDataString());

        String web = "http://play.google.com/store/apps/details?id=com.valrinia.appnumber69";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Web";
        // Once checkActivities(true) is set, the unresolved market intent throws
        // ActivityNotFoundException, so the second click must reach the web page.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.rate).performClick();
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void mainScreenShowsBothBannersAndClosesTheDialogAfterThreeSeconds() throws Exception {
        Activity activity = launch();
        assertTrue(activity instanceof ClassOo);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // One DELAY after launch the SDK's answers have arrived, so each banner container holds
        // exactly one BannerView.
        idle(UnityAds.DELAY);
        assertTrue(UnityAds.isInitialized());
        for (int id : new int[]{R.id.test_banner_id, R.id.test_banner_id2}) {
            LinearLayout container = activity.findViewById(id);
            assertEquals(1, container.getChildCount());
            assertTrue(container.getChildAt(0) instanceof BannerView);
        }
        // Timeline: at 100 + 2800 = 2900 ms the dialog still shows, and 200 ms later (3100 ms) it
        // is gone, so it closes between them.
        idle(2900 - UnityAds.DELAY);
        assertTrue(dialog.isShowing());
        idle(200);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void startOpensTheTaskPagesAfterTheDialog() throws Exception {
        Activity activity = launch();
        activity.findViewById(R.id.button1).performClick();
        // getLatestDialog now returns the dialog the click showed; within 10 ms it is gone and
        // javayva3 has been started.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        idle(10);
        assertFalse(dialog.isShowing());
        started(activity, javayva3.class);
    }

    @Test
    public void exitGoesHome() throws Exception {
        assertExits(launch(), R.id.logout1);
    }

    @Test
    public void rateOpensTheStore() throws Exception {
        assertRates(launch());
    }

    @Test
    public void connectivityReceiverIsRegistered() {
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // Only the first receiver found for CONNECTIVITY_ACTION is checked, so one registered
        // ahead of CoNNEctt fails the test.
        assertEquals(CoNNEctt.class, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(change).get(0).getClass());
    }

    @Test
    public void bannerManagerHoldsOnlyItsNewestBanner() {
        // javayva6 serves only as a bare host activity, without ClassOo's banners.
        Activity activity = Robolectric.buildActivity(javayva6.class).setup().get();
        UnityAdManager manager = UnityAdManager.Instance();
        assertSame(manager, UnityAdManager.Instance());
        LinearLayout container = new LinearLayout(activity);

        manager.unityAdInitialize(activity);
        manager.showBannerAd(activity, container);
        idle(UnityAds.DELAY);
        View first = container.getChildAt(0);
        assertTrue(first instanceof BannerView);
        // A second show replaces the banner rather than adding one: still one child, but a
        // different BannerView.
        manager.showBannerAd(activity, container);
        idle(UnityAds.DELAY);
        assertEquals(1, container.getChildCount());
        assertNotSame(first, container.getChildAt(0));
        assertTrue(manager.isBannerLoad());
    }
}
