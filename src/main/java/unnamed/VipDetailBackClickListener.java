/*
 * Reuses BackClickListener unchanged, typed to accept only a VipDetailActivity.
 */
package unnamed;

import com.dalsarel.primary.zsd.about.VipDetailActivity;

/**
 * Back button of VipDetailActivity: closes the screen.
 */
public class VipDetailBackClickListener extends BackClickListener {
    public VipDetailBackClickListener(VipDetailActivity activity) {
        super(activity);
    }
}
