/*
 * Answers BaseActivity's VIP offer dialog by starting ShouFeiMainActivity on confirm.
 */
package unnamed;

import android.content.Intent;

import com.dalsarel.primary.zsd.base.BaseActivity;
import com.dalsarel.primary.zsd.zhifu.ShouFeiMainActivity;

/**
 * BaseActivity's VIP offer (开通VIP): confirm opens the VIP purchase screen, cancel does nothing.
 */
public class VipDialogListener implements DialogUtil.DialogCallback {
    public final BaseActivity activity;

    public VipDialogListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        // Uses an explicit intent from the stored activity, and that activity stays open beneath
        // the purchase screen.
        activity.startActivity(new Intent(activity, ShouFeiMainActivity.class));
    }

    @Override
    public void onNegative() {
    }
}
