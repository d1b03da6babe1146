/*
 * Hands the knowledge-list activity to BackClickListener, whose click handling then serves as that
 * screen's back button.
 */
package unnamed;

import com.dalsarel.primary.zsd.lists.activity.NianJiZSDListActivity;

/**
 * Back button of NianJiZSDListActivity: closes the screen.
 */
public class ZsdBackClickListener extends BackClickListener {
    public ZsdBackClickListener(NianJiZSDListActivity activity) {
        super(activity);
    }
}
