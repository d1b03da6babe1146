/*
 * Reuses BackClickListener unchanged, typed to accept only a UserYiJianActivity.
 */
package unnamed;

import com.dalsarel.primary.zsd.about.UserYiJianActivity;

/**
 * Back button of UserYiJianActivity: closes the screen.
 */
public class UserYiJianBackClickListener extends BackClickListener {
    public UserYiJianBackClickListener(UserYiJianActivity activity) {
        super(activity);
    }
}
