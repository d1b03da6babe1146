/*
 * Passes PrivacyProtocolActivity to the shared BackClickListener constructor and adds no behaviour
 * of its own.
 */
package unnamed;

import com.dalsarel.primary.zsd.main.activity.PrivacyProtocolActivity;

/**
 * Disagree on the consent screen: closes it without storing consent, so the app goes no further.
 */
public class DisagreeClickListener extends BackClickListener {
    public DisagreeClickListener(PrivacyProtocolActivity activity) {
        super(activity);
    }
}
