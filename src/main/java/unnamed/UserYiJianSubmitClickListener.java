/*
 * Connects the feedback submit tap to a confirmation dialog, whose callback receives the entered
 * content.
 */
package unnamed;

import android.view.View;

import com.dalsarel.primary.zsd.about.UserYiJianActivity;

/**
 * Submit on the feedback screen: asks for confirmation; FeedbackSubmitCallback then sends the typed
 * text and closes the screen.
 */
public class UserYiJianSubmitClickListener implements View.OnClickListener {
    public final UserYiJianActivity activity;

    public UserYiJianSubmitClickListener(UserYiJianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // getText returns the field's live Editable, which is handed to FeedbackSubmitCallback
        // together with the clicked view.
        this.activity.showConfirmDialog(this.activity, "确定提交您的意见吗？",
                new FeedbackSubmitCallback(this, UserYiJianActivity.getContentEditText(this.activity).getText(), view));
    }
}
