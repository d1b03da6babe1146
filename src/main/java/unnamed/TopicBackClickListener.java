package unnamed;

import android.view.View;

import com.dalsarel.primary.zsd.xuexi.TopicListActivity;

/**
 * Back button of TopicListActivity: closes the screen.
 */
public class TopicBackClickListener implements View.OnClickListener {
    public final TopicListActivity activity;

    public TopicBackClickListener(TopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
