/*
 * Binds StoryDetailBean titles to rows and decides for each row whether it is open, using the ads
 * flag, the row's position and the unlock list. A tap on a row goes to one of the listener's two
 * callbacks. The listener must be set through setOnItemClickListener before any row is tapped,
 * because the click handler calls it directly.
 */
package com.dalsarel.primary.zsd.gushi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarel.primary.zsd.R;
import com.dalsarel.primary.zsd.gushi.StoryDetailBean;

import java.util.List;

import unnamed.AppHelper;
import unnamed.OnItemClickListener;
import unnamed.SettingsStore;

/**
 * The story titles of one type. With adsShown, positions 0 and 1 and unlocked titles a row is
 * black and opens; other rows are grey and fire the locked callback.
 */
public class StoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public List<StoryDetailBean> stories;
    public LayoutInflater inflater;
    public OnItemClickListener onItemClickListener;

    public StoryListAdapter(Context context, List<StoryDetailBean> stories) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.stories = stories;
    }

    @Override
    public int getItemCount() {
        return stories != null ? stories.size() : -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        String title = stories.get(position).getTitle();
        // Worked case: with adsShown false, positions 0 and 1 are always open, while position 2 is
        // open only if AppHelper.isUnlocked accepts its title.
        final boolean open = SettingsStore.getInstance().adsShown || position < 2 || AppHelper.isUnlocked(title);
        // The cast holds because onCreateViewHolder only ever creates StoryViewHolder.
        StoryViewHolder storyHolder = (StoryViewHolder) holder;
        storyHolder.nameText.setText(title);
        storyHolder.nameText.setTextColor(context.getResources().getColor(open ? R.color.black : R.color.lessGrayBlack));
        // The open flag is worked out at bind time and captured by the lambda. A title unlocked
        // later therefore stays grey and locked until its row is bound again, for example after
        // notifyDataSetChanged.
        storyHolder.itemLayout.setOnClickListener(v -> {
            if (open) {
                onItemClickListener.onItemClick(position);
            } else {
                onItemClickListener.onLockedItemClick(position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoryViewHolder(inflater.inflate(R.layout.item_detail_body_page_list, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private static class StoryViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;
        public TextView nameText;

        public StoryViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rl_item);
            nameText = itemView.findViewById(R.id.tv_name);
        }
    }
}
