/*
 * Callback for AppHelper.initAds, bound to one MainActivity: progress updates go to showProgress,
 * and success and failure both end in the same finish step. That step closes and clears the
 * activity's progress dialog if there is one, then runs the unlock date check, so the check runs
 * whatever the outcome.
 */
package unnamed;

import android.app.ProgressDialog;

import com.dalsarel.primary.zsd.main.activity.MainActivity;

/**
 * Progress of AppHelper.initAds on MainActivity: each result below 100 is shown as a percentage;
 * 100 or a failure closes the progress dialog and checks the unlock date.
 */
public class AppInitCallback implements ResultCallback {
    public final MainActivity activity;

    public AppInitCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String error) {
        Logger.log(MainActivity.TAG, error);
        finish();
    }

    @Override
    public void onResult(int progress) {
        if (progress < 100) {
            this.activity.showProgress(false, progress);
            return;
        }
        finish();
    }

    private void finish() {
        ProgressDialog dialog = MainActivity.getProgressDialog(this.activity);
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the stored dialog means a second call to finish skips the dismiss but still
            // runs the date check.
            MainActivity.setProgressDialog(this.activity, null);
        }
        MainActivity.runUnlockDateCheck(this.activity);
    }
}
