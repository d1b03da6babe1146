/*
 * Bridges StoryDataLoader's worker thread to StoryFirstActivity. onLoaded runs off the main
 * thread, and all it does is post a runnable.
 */
package unnamed;

import com.dalsarel.primary.zsd.gushi.StoryDetailBean;
import com.dalsarel.primary.zsd.gushi.activity.StoryFirstActivity;

/**
 * StoryDataLoader's result for StoryFirstActivity: the four sample stories (types 0 to 3) are
 * shown on the UI thread by StoryLoadRunnable.
 */
public class StoryLoadCallback {
    public final StoryFirstActivity activity;

    public StoryLoadCallback(StoryFirstActivity activity) {
        this.activity = activity;
    }

    public void onLoaded(StoryDetailBean first, StoryDetailBean second, StoryDetailBean third, StoryDetailBean fourth) {
        // Views may only be touched on the UI thread, so the four stories travel inside the
        // runnable.
        activity.runOnUiThread(new StoryLoadRunnable(this, first, second, third, fourth));
    }
}
