/*
 * Drives the app under Robolectric as the device would. launch resolves the launcher intent and
 * hands it to start, which runs the activity through its full setup. idleUntil polls by draining
 * the main looper, and follow joins the two to step through the activities each screen opens until
 * the wanted class runs. All methods are static and share Robolectric's one application.
 */
package com.calberen.kataucapanidulfitri;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Plays the phone's part for the app under Robolectric: providers, launches, the main looper. */
public final class Phone {
    private Phone() { }

    /** Creates the manifest's content providers, as the system does when the process starts. */
    @SuppressWarnings("unchecked")
    public static void createProviders() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ProviderInfo[] providers = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo info : providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
        }
    }

    /** Starts the manifest's MAIN/LAUNCHER activity. */
    public static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // getLaunchIntentForPackage gives null when the manifest has no MAIN/LAUNCHER activity,
        // and start then fails on getComponent.
        return start(intent);
    }

    /** Creates, starts and resumes the activity the intent names. */
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the returned activity is
        // already on screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper, letting background threads answer, until done holds or 10 s pass. */
    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        // Wall-clock time lets real background threads work meanwhile; each pass idles, checks,
        // then sleeps 20 ms, so a condition that never holds gives at most about 10000 / 20 = 500
        // passes before false.
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Follows the activities that each started activity starts, until one of the target class runs. */
    public static Activity follow(Activity activity, Class<? extends Activity> target) throws Exception {
        while (!target.isInstance(activity)) {
            Activity current = activity;
            Intent[] next = new Intent[1];
            // getNextStartedActivity removes the intent it returns, so the one-slot array keeps it
            // for start below; current is a final copy because the lambda cannot capture the
            // reassigned activity.
            if (!idleUntil(() -> (next[0] = shadowOf(current).getNextStartedActivity()) != null)) {
                throw new AssertionError(current.getLocalClassName() + " started no activity");
            }
            activity = start(next[0]);
        }
        return activity;
    }
}
