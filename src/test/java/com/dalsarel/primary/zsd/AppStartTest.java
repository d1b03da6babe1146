/*
 * Robolectric tests of the launch path. The first test resolves the launcher intent from the
 * package manager and walks through consent and the splash's permission request to MainActivity.
 * The second replaces the ad SDK entry point through a shadow, so the splash ad load returns no
 * ad, and checks that the app still reaches the main screen. Both tests use Screens to start
 * activities and to follow the intents those activities fire.
 */
package com.dalsarel.primary.zsd;

import static com.dalsarel.primary.zsd.Screens.follow;
import static com.dalsarel.primary.zsd.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.dalsarel.primary.zsd.guide.GuideActivity;
import com.dalsarel.primary.zsd.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AdSdkHelper;

/**
 * Starts the app as Android does: the manifest's launcher intent, consent, the splash with its
 * permissions, then the main screen with its five tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherLeadsThroughConsentAndSplashToMainScreen() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Resolving through the package manager checks the manifest's launcher declaration instead
        // of naming the consent screen directly. A null result means no launcher activity is
        // declared.
        Intent launch = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(launch);
        Activity consent = start(launch);
        consent.findViewById(R.id.tv_agree).performClick();

        GuideActivity splash = follow(consent, GuideActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // Granting in the shadow application makes later permission checks pass. The default
        // all-zero array then reports every requested permission as
        // PackageManager.PERMISSION_GRANTED.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // Advances the main looper's clock by five seconds, so delayed messages the splash posted
        // run before its next intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));

        MainActivity main = follow(splash, MainActivity.class);
        FragmentTabHost tabs = main.findViewById(android.R.id.tabhost);
        // Each title the main screen lists must have a spec registered under that tag in the tab
        // host.
        for (String title : main.tabTitles) {
            assertNotNull(title, shadowOf(tabs).getSpecByTag(title));
        }
        // The pager must hold five pages, one for each tab checked above.
        assertEquals(5, MainActivity.getViewPager(main).getAdapter().getCount());
    }

    /** An ad SDK whose splash request answers with a load callback that carries no ad. */
    @Implements(AdSdkHelper.class)
    public static class SplashLoadWithoutAd {
        @Implementation
        public static TTAdManager getAdManager() {
            return new TTAdManager() {
                @Override
                public TTAdNative createAdNative(Context context) {
                    return new TTAdNative() {
                        @Override
                        public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
                            // Reporting a load with a null ad drives the splash's path where the
                            // callback fires but has nothing to show.
                            listener.onSplashAdLoad(null);
                        }
                    };
                }
            };
        }
    }

    @Test
    @Config(shadows = SplashLoadWithoutAd.class)
    public void splashLoadWithoutAdStillReachesMainScreen() {
        // Granting these permissions before start lets this test skip answering a permission
        // request, unlike the first test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION);
        GuideActivity splash = start(GuideActivity.class, new Intent());
        // follow asserts that the splash's next started intent targets MainActivity. It fails if
        // the null ad left the splash waiting.
        follow(splash, MainActivity.class);
    }
}
