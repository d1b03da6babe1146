/*
 * Confirmation callback for submitting feedback. The positive choice logs an analytics event whose
 * value ends with the entered text, shows a success message on the view and closes the host's
 * activity. The negative choice does nothing.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import com.dalsarel.primary.zsd.about.UserYiJianActivity;
import com.umeng.analytics.MobclickAgent;

public class FeedbackSubmitCallback
        implements DialogUtil.Listener {
    public final UserYiJianSubmitClickListener host;
    public final Editable text;
    public final View view;

    public FeedbackSubmitCallback(UserYiJianSubmitClickListener host, Editable text, View view) {
        this.host = host;
        this.text = text;
        this.view = view;
    }

    @Override
    public void onPositive() {
        // The Editable is read only at this point, so its content at confirmation time is what
        // gets logged.
        MobclickAgent.onEvent(this.host.activity, "YiJianFanKui", "UserYiJianActivity" + this.text.toString());
        BasicUtil.showMessage("提交成功！", this.view);
        UserYiJianActivity.closeActivity(this.host.activity);
    }

    @Override
    public void onNegative() {
    }
}
