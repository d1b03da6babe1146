/*
 * All behaviour is inherited from BackClickListener; this subclass only narrows the constructor to
 * RiJiListActivity.
 */
package unnamed;

import com.dalsarel.primary.zsd.riji.activity.RiJiListActivity;

/**
 * Closes the diary list.
 */
public class RiJiBackListener extends BackClickListener {
    public RiJiBackListener(RiJiListActivity activity) {
        super(activity);
    }
}
