/*
 * Reads the chosen plan from ShouFeiMainActivity through a static accessor, then either warns
 * through BasicUtil.showMessage or starts ShouFeiActivity with that plan as the int extra vipType.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dalsarel.primary.zsd.zhifu.ShouFeiActivity;
import com.dalsarel.primary.zsd.zhifu.ShouFeiMainActivity;

/**
 * Confirm on the VIP plan screen: opens the payment screen for the chosen plan; with no plan
 * chosen yet it asks for one.
 */
public class EnsureListener implements View.OnClickListener {
    public final ShouFeiMainActivity activity;

    public EnsureListener(ShouFeiMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int vipType = ShouFeiMainActivity.getSelectedVipType(this.activity);
        // 0 means no plan is chosen; the warning is shown on the clicked view and nothing is
        // started.
        if (vipType == 0) {
            BasicUtil.showMessage("请先选择充值类型！", view);
            return;
        }
        Intent intent = new Intent(this.activity, ShouFeiActivity.class);
        intent.putExtra("vipType", vipType);
        this.activity.startActivity(intent);
    }
}
