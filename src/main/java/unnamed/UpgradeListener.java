/*
 * Turns the upgrade dialog's confirm into a market intent for this package. When no market app can
 * take the intent, it reports this with a toast.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.dalsarel.primary.zsd.main.activity.MainActivity;

/**
 * The upgrade dialog of MainActivity: confirm opens this app's page in an app market to get the
 * new version; cancel does nothing.
 */
public class UpgradeListener implements DialogUtil.Listener {
    public final MainActivity activity;

    public UpgradeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        try {
            // The market URI is built from getPackageName, so it always names the running package.
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + this.activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            ToastHelper.getInstance(this.activity).show("无法打开应用市场，请检查应用市场的安装情况！");
        }
    }

    @Override
    public void onNegative() {
    }
}
