/*
 * Narrows BackClickListener to NianJiDanYuanListActivity; a click finishes that activity through
 * the inherited onClick.
 */
package unnamed;

import com.dalsarel.primary.zsd.lists.activity.NianJiDanYuanListActivity;

/**
 * Back button of NianJiDanYuanListActivity: closes the screen.
 */
public class DanYuanBackClickListener extends BackClickListener {
    public DanYuanBackClickListener(NianJiDanYuanListActivity activity) {
        super(activity);
    }
}
