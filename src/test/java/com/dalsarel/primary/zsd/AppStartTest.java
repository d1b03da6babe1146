package com.dalsarel.primary.zsd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;

import com.dalsarel.primary.zsd.guide.GuideActivity;
import com.dalsarel.primary.zsd.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the app as Android does: the manifest's launcher intent, consent, the splash with its
 * permissions, then the main screen with its five tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Starts the activity that an intent names, as the system would, and returns it resumed. */
    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void launcherLeadsThroughConsentAndSplashToMainScreen() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(launch);
        Activity consent = start(launch);
        consent.findViewById(R.id.tv_agree).performClick();

        Intent toSplash = shadowOf(consent).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), toSplash.getComponent().getClassName());
        Activity splash = start(toSplash);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));

        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        MainActivity main = (MainActivity) start(toMain);
        FragmentTabHost tabs = main.findViewById(android.R.id.tabhost);
        for (String title : main.tabTitles) {
            assertNotNull(title, shadowOf(tabs).getSpecByTag(title));
        }
        assertEquals(5, MainActivity.getViewPager(main).getAdapter().getCount());
    }
}
