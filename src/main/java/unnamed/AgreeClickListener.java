/*
 * Click handler for the consent screen's agree button, bound to one PrivacyProtocolActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dalsarel.primary.zsd.guide.GuideActivity;
import com.dalsarel.primary.zsd.main.activity.PrivacyProtocolActivity;

/**
 * Agree on the consent screen: stores the consent, then goes on to GuideActivity and closes the
 * consent screen, as its onCreate does once consent is stored.
 */
public class AgreeClickListener implements View.OnClickListener {
    public final PrivacyProtocolActivity activity;

    public AgreeClickListener(PrivacyProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Consent is saved before navigating, so a later launch of the consent screen finds it
        // stored even if the user leaves the guide at once.
        SettingsStore.getInstance().setPrivacyEnsured(true);
        this.activity.startActivity(new Intent(this.activity, GuideActivity.class));
        // Finishing the consent screen takes it off the back stack, so Back from the guide does
        // not return to it.
        this.activity.finish();
    }
}
