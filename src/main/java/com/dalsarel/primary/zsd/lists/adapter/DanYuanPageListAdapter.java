/*
 * Shows a list of name strings as rows, each with a ListItemClickTask click handler and a text
 * colour chosen from global unlock state. When not everything is unlocked, the first two positions
 * are always black. From position 2 on, AppHelper.isUnlocked picks black or lessGrayBlack. The
 * onItemClickListener field is only stored and exposed through the static accessor for code
 * holding the adapter.
 */
package com.dalsarel.primary.zsd.lists.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarel.primary.zsd.R;

import java.util.List;

import unnamed.AppHelper;
import unnamed.ListItemClickTask;
import unnamed.OnItemClickListener;
import unnamed.SettingsStore;

public class DanYuanPageListAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    public final Context              context;
    public       LayoutInflater       inflater;
    public       List<String>         items;
    public       OnItemClickListener  onItemClickListener;

    public DanYuanPageListAdapter(final Context context, List<String> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public static OnItemClickListener getOnItemClickListener(DanYuanPageListAdapter adapter) {
        return adapter.onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : -1;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final ItemViewHolder mHolder = (ItemViewHolder) holder;
        String name = items.get(position);
        // A new task per bind keeps a recycled row's click tied to its current position and name.
        mHolder.itemLayout.setOnClickListener(new ListItemClickTask(this, position, name));

        mHolder.nameView.setText(name);
        // Reset on every bind because a recycled row may carry another row's background.
        mHolder.itemLayout.setBackgroundResource(R.drawable.select_item_standard);

        // Read at bind time, so a change to allUnlocked shows only after the rows are bound again.
        if (SettingsStore.getInstance().allUnlocked) {
            mHolder.nameView.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            // Position is the adapter index at bind time. With isUnlocked(name) false, position 1
            // is black, while the same name at position 2 is lessGrayBlack.
            if (position < 2) {
                mHolder.nameView.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                if (!AppHelper.isUnlocked(name)) {
                    mHolder.nameView.setTextColor(context.getResources().getColor(R.color.lessGrayBlack));
                } else {
                    mHolder.nameView.setTextColor(context.getResources().getColor(R.color.black));
                }
            }
        }



    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ItemViewHolder(inflater.inflate(R.layout.item_detail_body_page_list, parent, false));
    }

    /**
     * Holds the row container that takes clicks and the text view that shows the name, both looked
     * up once per inflated row.
     */
    private static class ItemViewHolder extends ViewHolder {
        public RelativeLayout itemLayout;
        public TextView       nameView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rl_item);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Only stores the listener; nothing in this class invokes it.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
