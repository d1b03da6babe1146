/*
 * Opens UserAgreeActivity from the privacy consent screen with an explicit intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dalsarel.primary.zsd.about.UserAgreeActivity;
import com.dalsarel.primary.zsd.main.activity.PrivacyProtocolActivity;

/**
 * User agreement link on the consent screen: opens the agreement.
 */
public class UserAgreementClickListener implements View.OnClickListener {
    public final PrivacyProtocolActivity activity;

    public UserAgreementClickListener(PrivacyProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The consent screen is not finished, so it stays on the stack, and closing the agreement
        // returns to it.
        this.activity.startActivity(new Intent(this.activity, UserAgreeActivity.class));
    }
}
