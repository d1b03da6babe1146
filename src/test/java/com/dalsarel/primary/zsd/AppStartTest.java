package com.dalsarel.primary.zsd;

import static com.dalsarel.primary.zsd.Screens.follow;
import static com.dalsarel.primary.zsd.Screens.start;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the app as Android does: the manifest's launcher intent, consent, the splash with its
 * permissions, then the main screen with its five tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherLeadsThroughConsentAndSplashToMainScreen() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(launch);
        Activity consent = start(launch);
        consent.findViewById(R.id.tv_agree).performClick();

        GuideActivity splash = follow(consent, GuideActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));

        MainActivity main = follow(splash, MainActivity.class);
        FragmentTabHost tabs = main.findViewById(android.R.id.tabhost);
        for (String title : main.tabTitles) {
            assertNotNull(title, shadowOf(tabs).getSpecByTag(title));
        }
        assertEquals(5, MainActivity.getViewPager(main).getAdapter().getCount());
    }
}
