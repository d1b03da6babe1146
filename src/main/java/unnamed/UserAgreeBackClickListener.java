/*
 * Reuses BackClickListener unchanged, typed to accept only a UserAgreeActivity.
 */
package unnamed;

import com.dalsarel.primary.zsd.about.UserAgreeActivity;

/**
 * Back button of UserAgreeActivity: closes the screen.
 */
public class UserAgreeBackClickListener extends BackClickListener {
    public UserAgreeBackClickListener(UserAgreeActivity activity) {
        super(activity);
    }
}
