/*
 * Shows four loaded stories in StoryFirstActivity. It hides the empty layout, shows the recycler
 * view and builds a StoryMainAdapter from the stories. It then gives the list a vertical
 * LinearLayoutManager, attaches the adapter and dismisses the loading dialog. Because it touches
 * views, it must run on the UI thread.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsarel.primary.zsd.R;
import com.dalsarel.primary.zsd.gushi.StoryDetailBean;
import com.dalsarel.primary.zsd.gushi.activity.StoryFirstActivity;
import com.dalsarel.primary.zsd.gushi.adapter.StoryMainAdapter;

public class StoryLoadRunnable implements Runnable {
    public final StoryLoadCallback callback;
    public final StoryDetailBean firstStory;
    public final StoryDetailBean secondStory;
    public final StoryDetailBean thirdStory;
    public final StoryDetailBean fourthStory;

    public StoryLoadRunnable(StoryLoadCallback callback, StoryDetailBean firstStory, StoryDetailBean secondStory, StoryDetailBean thirdStory, StoryDetailBean fourthStory) {
        this.callback = callback;
        this.firstStory = firstStory;
        this.secondStory = secondStory;
        this.thirdStory = thirdStory;
        this.fourthStory = fourthStory;
    }

    @Override
    public void run() {
        Logger.log("StoryFirstActivity", "获取随机内容成功");
        RelativeLayout rl_empty = callback.activity.findViewById(R.id.rl_empty);
        rl_empty.setVisibility(View.GONE);
        StoryFirstActivity.getRecyclerView(callback.activity).setVisibility(View.VISIBLE);
        // The adapter is stored on the activity and then read back for setAdapter, so the activity
        // holds the same adapter the list shows. The second constructor argument is passed as
        // null.
        StoryFirstActivity.setMainAdapter(callback.activity, new StoryMainAdapter(callback.activity, null, this.firstStory, this.secondStory, this.thirdStory, this.fourthStory));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(callback.activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        StoryFirstActivity.getRecyclerView(callback.activity).setLayoutManager(linearLayoutManager);
        StoryFirstActivity.getRecyclerView(callback.activity).setAdapter(StoryFirstActivity.getMainAdapter(callback.activity));
        // The loading dialog is dismissed last, so it stays up until the list is fully wired.
        callback.activity.dismissLoadingDialog();
    }
}
