/*
 * Reuses BackClickListener unchanged, typed to accept only a TopicListActivity.
 */
package unnamed;

import com.dalsarel.primary.zsd.xuexi.TopicListActivity;

/**
 * Back button of TopicListActivity: closes the screen.
 */
public class TopicBackClickListener extends BackClickListener {
    public TopicBackClickListener(TopicListActivity activity) {
        super(activity);
    }
}
