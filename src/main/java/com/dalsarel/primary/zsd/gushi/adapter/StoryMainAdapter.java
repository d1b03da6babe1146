/*
 * Shows four fixed rows, one per story type, and each pairs a type header with one sample story.
 * Each position indexes three parallel sources: TYPE_IDS, the stories array built in the
 * constructor, and the story_types string array. Binding sets the header's view id, so the
 * activity, which is the single click listener for all headers, can tell which type was tapped.
 * The story area instead starts StoryDetailActivity with the story's title and content as extras.
 */
package com.dalsarel.primary.zsd.gushi.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.dalsarel.primary.zsd.R;
import com.dalsarel.primary.zsd.gushi.StoryDetailBean;
import com.dalsarel.primary.zsd.gushi.activity.StoryDetailActivity;
import com.dalsarel.primary.zsd.gushi.activity.StoryFirstActivity;

import java.util.List;

/**
 * Story menu: one row per type code 0 to 3, each with its sample story. The row header carries
 * the type's id, so StoryFirstActivity.onClick opens that type's list; the sample opens
 * StoryDetailActivity. Feed ads are not shown (StoryLoadRunnable passes none).
 */
public class StoryMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Index i must line up with stories[i] and story_types[i]; reordering one of them without the
     * others pairs headers with the wrong samples.
     */
    private static final int[] TYPE_IDS = {R.id.ll_detail_xiaohua, R.id.ll_detail_daoli, R.id.ll_detail_guoxue, R.id.ll_detail_lizhi};
    public final StoryFirstActivity activity;
    public final StoryDetailBean[] stories;

    public StoryMainAdapter(StoryFirstActivity activity, List<TTFeedAd> feedAds, StoryDetailBean xiaohua,
                            StoryDetailBean daoli, StoryDetailBean guoxue, StoryDetailBean lizhi) {
        this.activity = activity;
        // The argument order fixes the row order: xiaohua 0, daoli 1, guoxue 2, lizhi 3. A null
        // argument fails only at bind time, when its title is read.
        this.stories = new StoryDetailBean[]{xiaohua, daoli, guoxue, lizhi};
    }

    @Override
    public int getItemCount() {
        return stories.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoryViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_story_main, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoryViewHolder storyHolder = (StoryViewHolder) holder;
        final StoryDetailBean story = stories[position];
        // The id is set on every bind because holders are recycled, and a reused header would
        // otherwise keep the id of the row it last showed.
        storyHolder.typeLayout.setId(TYPE_IDS[position]);
        storyHolder.typeLayout.setOnClickListener(activity);
        // The array is read from resources again on every bind and needs at least four entries, or
        // position 3 throws.
        storyHolder.typeText.setText(activity.getResources().getStringArray(R.array.story_types)[position]);
        storyHolder.titleText.setText(story.getTitle());
        storyHolder.contentText.setText(story.getContent());
        // The story is captured as final, so each row's listener opens the story that row was
        // bound with.
        storyHolder.storyLayout.setOnClickListener(v -> {
            Intent intent = new Intent(activity, StoryDetailActivity.class);
            intent.putExtra("title", story.getTitle());
            intent.putExtra("content", story.getContent());
            activity.startActivity(intent);
        });
    }

    private static class StoryViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout typeLayout;
        public TextView typeText;
        public LinearLayout storyLayout;
        public TextView titleText;
        public TextView contentText;

        public StoryViewHolder(View itemView) {
            super(itemView);
            typeLayout = itemView.findViewById(R.id.ll_type);
            typeText = itemView.findViewById(R.id.tv_type);
            storyLayout = itemView.findViewById(R.id.ll_story);
            titleText = itemView.findViewById(R.id.tv_name);
            contentText = itemView.findViewById(R.id.tv_content);
        }
    }
}
