/*
 * Binds ZSDDetailListActivity to the shared BackClickListener through its constructor and adds no
 * behaviour of its own.
 */
package unnamed;

import com.dalsarel.primary.zsd.lists.activity.ZSDDetailListActivity;

/**
 * Back button of ZSDDetailListActivity: closes the screen.
 */
public class DetailBackClickListener extends BackClickListener {
    public DetailBackClickListener(ZSDDetailListActivity activity) {
        super(activity);
    }
}
