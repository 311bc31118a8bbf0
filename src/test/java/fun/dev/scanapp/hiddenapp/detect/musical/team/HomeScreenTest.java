/*
 * Robolectric tests for the home screen: where each tile leads, the share and rate intents, the
 * policy page, the exit dialog and the usage-access check on activity results. Each test starts
 * from a fresh home built in openHome with usage access granted, and reads started screens through
 * nextScreen. tap requires a tile to be whole on screen before clicking it; plain performClick is
 * used where only the click handler matters.
 */
package fun.dev.scanapp.hiddenapp.detect.musical.team;

import static fun.dev.scanapp.hiddenapp.detect.musical.team.TestSupport.advance;
import static fun.dev.scanapp.hiddenapp.detect.musical.team.TestSupport.setUsageAccess;
import static fun.dev.scanapp.hiddenapp.detect.musical.team.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.BatteryInfoActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.HiddenListActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.InstallListActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.MainActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.PolicyActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.RamusageActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.StorageInfoActivity;
import fun.dev.scanapp.hiddenapp.detect.musical.team.Activity.SystemListActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private MainActivity home;

    @Before
    public void openHome() {
        setUsageAccess(true);
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Pops the next started intent, so each call consumes one; null means nothing has started
     * since the last pop.
     */
    private String nextScreen() {
        Intent next = shadowOf(home).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void tilesOpenTheirScreens() {
        // Each result is popped before the next tap, so a tile that started nothing would show up
        // here as null.
        tap(home.fourth);
        assertEquals(StorageInfoActivity.class.getName(), nextScreen());
        tap(home.fifth);
        assertEquals(HiddenListActivity.class.getName(), nextScreen());
        tap(home.sixth);
        assertEquals(SystemListActivity.class.getName(), nextScreen());
        tap(home.seventh);
        assertEquals(InstallListActivity.class.getName(), nextScreen());
        tap(home.ninth);
        assertEquals(PolicyActivity.class.getName(), nextScreen());
        tap(home.third);
        assertEquals(RamusageActivity.class.getName(), nextScreen());

        // Battery waits behind the loading dialog.
        tap(home.second);
        assertEquals("Loading Ad...", home.loadingText.getText().toString());
        assertNull(nextScreen());
        // 2000 ms of looper time runs the delayed start and dismisses the dialog.
        advance(2000);
        assertEquals(BatteryInfoActivity.class.getName(), nextScreen());
        assertFalse(home.loadingDialog.isShowing());
    }

    @Test
    public void eachCountedTileAlternatesOnItsOwn() {
        // The storage tile opens at once on its first press, waits 2000 ms behind the dialog on
        // its second, and opens at once again on its third, so the delay alternates per tile.
        home.fourth.performClick();
        assertEquals(StorageInfoActivity.class.getName(), nextScreen());
        // The hidden-apps counter is its own: its first tap still opens at once.
        home.fifth.performClick();
        assertEquals(HiddenListActivity.class.getName(), nextScreen());

        home.fourth.performClick();
        assertTrue(home.loadingDialog.isShowing());
        assertNull(nextScreen());
        advance(2000);
        assertEquals(StorageInfoActivity.class.getName(), nextScreen());
        assertFalse(home.loadingDialog.isShowing());

        home.fourth.performClick();
        assertEquals(StorageInfoActivity.class.getName(), nextScreen());
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() {
        // The eighth tile wraps an ACTION_SEND text/plain intent in a chooser; the shared text is
        // the https Play Store page for this package.
        tap(home.eighth);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=" + home.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStoreAppElseTheWebPage() {
        tap(home.tenth);
        assertEquals(Uri.parse("market://details?id=" + home.getPackageName()), shadowOf(home).getNextStartedActivity().getData());

        // No store app: only a browser takes the web link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + home.getPackageName());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        home.tenth.performClick();
        assertEquals(web, shadowOf(home).getNextStartedActivity().getData());
    }

    @Test
    public void policyLoadsTheSetAddressOnlyWithNetwork() {
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        // Robolectric's default active network counts as connected, so the address from
        // R.string.policy_url is loaded.
        assertEquals(policy.getString(R.string.policy_url), shadowOf(policy.webView).getLastLoadedUrl());

        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, nothing is loaded and a toast asks the user to check the
        // connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        assertNull(shadowOf(policy.webView).getLastLoadedUrl());
        assertEquals("Please Check Your Network Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksBeforeLeaving() {
        // Back opens the exit dialog instead of leaving; "no" only dismisses it, while "yes"
        // finishes home.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to exit app?", ((TextView) dialog.findViewById(R.id.dialog_txt)).getText().toString());
        dialog.findViewById(R.id.tv_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void resultWithoutUsageAccessClosesTheApp() {
        // Result code 0 is RESULT_CANCELED. While access is granted this changes nothing; once
        // access is revoked, the same result shows a toast naming PACKAGE_USAGE_STATS and finishes
        // home.
        home.onActivityResult(1, 0, null);
        assertFalse(home.isFinishing());

        setUsageAccess(false);
        home.onActivityResult(1, 0, null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("PACKAGE_USAGE_STATS"));
        assertTrue(home.isFinishing());
    }
}
