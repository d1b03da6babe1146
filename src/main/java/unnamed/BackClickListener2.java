package unnamed;

import android.view.View;

import com.dalsarel.primary.zsd.xuexi.TopicListActivity;

/**
 * Back button of TopicListActivity: closes the screen.
 */
public class BackClickListener2 implements View.OnClickListener {
    public final TopicListActivity activity;

    public BackClickListener2(TopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
