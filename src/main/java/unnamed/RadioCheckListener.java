/*
 * Maps each radio button id to a month count and stores it on ShouFeiMainActivity; for example,
 * radio3 gives 6.
 */
package unnamed;

import android.widget.RadioGroup;

import com.dalsarel.primary.zsd.R;
import com.dalsarel.primary.zsd.zhifu.ShouFeiMainActivity;

/**
 * Plan choice on the VIP plan screen: radio1 to radio4 stand for 1, 3, 6 and 12 months.
 */
public class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final ShouFeiMainActivity activity;

    public RadioCheckListener(ShouFeiMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the four radios, including -1 when the group is cleared, fall through
        // with no change, so the previous plan stays selected.
        switch (checkedId) {
            case R.id.radio1:
                ShouFeiMainActivity.setSelectedVipType(this.activity, 1);
                break;
            case R.id.radio2:
                ShouFeiMainActivity.setSelectedVipType(this.activity, 3);
                break;
            case R.id.radio3:
                ShouFeiMainActivity.setSelectedVipType(this.activity, 6);
                break;
            case R.id.radio4:
                ShouFeiMainActivity.setSelectedVipType(this.activity, 12);
                break;
        }
    }
}
