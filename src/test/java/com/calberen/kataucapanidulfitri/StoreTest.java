/*
 * Checks MainActivity's store features, app updates and the reviewManager path, against the update
 * and review classes on the test classpath. Each test sets their state before Fixtures.offlineMain
 * opens MainActivity: update availability, install status, and whether com.android.vending is
 * installed. It then reads toasts, intent-sender requests, started activities, and the snackbar
 * the activity adds to layMain.
 */
package com.calberen.kataucapanidulfitri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calberen.kataucapanidulfitri.ui.MainActivity;
import com.calberen.kataucapanidulfitri.ui.SplashActivity;
import com.google.android.gms.internal.ads.bm0;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import m5.q_2;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    /**
     * Set by each test before snackbar() is called, since snackbar() reads layMain from it.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Fixtures.reset();
    }

    /** The snackbar's bar in layMain, or null when none is shown. */
    private View snackbar() {
        ViewGroup host = main.findViewById(R.id.layMain);
        // Only the last child of layMain is examined, so the bar is recognised by its message
        // text; another message, or none, gives null.
        View last = host.getChildAt(host.getChildCount() - 1);
        TextView message = last.findViewById(android.R.id.message);
        return message != null && message.getText().toString().equals("An update has just been downloaded.") ? last : null;
    }

    @Test
    public void noUpdateShowsToast() throws Exception {
        main = Fixtures.offlineMain();
        assertEquals("No Update Available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void availableUpdateStartsTheFlowAndWatchesTheNextInfo() throws Exception {
        AppUpdateManager.setUpdateAvailability(2);
        m5.d_2.p = new q_2(new bm0(RuntimeEnvironment.getApplication()));
        ((AppUpdateManager) m5.d_2.p.a.a_7()).setInstallStatus(11);
        // The install status is set before MainActivity opens, and the assertions expect both the
        // update flow's request and the snackbar right after the launch.
        main = Fixtures.offlineMain();
        // 17326 is the request code of the update flow; updateFlowResultsReturnWithoutToast feeds
        // the same value back through onActivityResult.
        assertEquals(17326, shadowOf(main).getLastIntentSenderRequest().requestCode);
        assertNotNull(snackbar());
    }

    @Test
    public void downloadedUpdateSnackbarRestartsTheApp() throws Exception {
        AppUpdateManager.setUpdateAvailability(3);
        main = Fixtures.offlineMain();
        View bar = snackbar();
        TextView restart = bar.findViewById(android.R.id.button1);
        assertEquals("RESTART", restart.getText().toString());
        restart.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        // Clicking RESTART must start SplashActivity through the application and also detach the
        // bar from layMain.
        assertNull(bar.getParent());
        // Setting the status again after dismissal must add a fresh snackbar, so the activity
        // keeps listening after the first one.
        main.appUpdateManager.setInstallStatus(11);
        assertNotNull(snackbar());
    }

    @Test
    public void updateFlowResultsReturnWithoutToast() throws Exception {
        main = Fixtures.offlineMain();
        int toasts = ShadowToast.shownToastCount();
        // Each update-flow result (OK, cancelled and 1) and the unrelated request code 5 must all
        // return without adding a toast.
        for (int result : new int[] {Activity.RESULT_OK, Activity.RESULT_CANCELED, 1}) {
            main.onActivityResult(17326, result, null);
        }
        main.onActivityResult(5, Activity.RESULT_OK, null);
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void reviewWithoutTheStoreShowsNothing() throws Exception {
        main = Fixtures.offlineMain();
        assertNull(main.reviewManager.reviewService.a);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void reviewWithTheStoreRunsThroughTheWrapperActivity() throws Exception {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // A bare PackageInfo for com.android.vending in the shadow package manager is enough to
        // make the reviewManager path start the wrapper activity.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        main = Fixtures.offlineMain();
        Intent[] next = new Intent[1];
        assertTrue(Phone.idleUntil(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null));
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(next[0].getParcelableExtra("confirmation_intent") instanceof PendingIntent);
        assertTrue(next[0].hasExtra("window_flags") && next[0].hasExtra("result_receiver"));
        Activity wrapper = Phone.start(next[0]);
        // A condition that is already true makes idleUntil idle the main looper exactly once,
        // which lets the wrapper finish.
        Phone.idleUntil(() -> true);
        assertTrue(wrapper.isFinishing());
        assertTrue(main.reviewManager.reviewService.a.e.isEmpty());
        assertFalse(main.reviewManager.reviewService.a.bound);
    }
}
