/*
 * Starts DisplayProtocolActivity from the consent screen with no extras. The consent screen stays
 * on the back stack beneath it, so going back returns to the consent choice.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dalsarel.primary.zsd.main.activity.DisplayProtocolActivity;
import com.dalsarel.primary.zsd.main.activity.PrivacyProtocolActivity;

/**
 * Privacy link on the consent screen: opens the privacy text.
 */
public class PrivacyClickListener implements View.OnClickListener {
    public final PrivacyProtocolActivity activity;

    public PrivacyClickListener(PrivacyProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, DisplayProtocolActivity.class));
    }
}
