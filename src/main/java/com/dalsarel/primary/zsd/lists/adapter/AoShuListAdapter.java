/*
 * Binds a list of name strings to rows inflated from item_detail_body_page_list. Each row gets a
 * click handler and a text colour. The colour is decided at bind time from global state:
 * SettingsStore's allUnlocked flag and review mode, the value BasicUtil.getMetaData returns for
 * UMENG_CHANNEL, the list from AppHelper.getFreeList, and AppHelper.isUnlocked for each name.
 * Clicks go to an AoShuItemClickTask built from this adapter, the position, the free list and the
 * name. The stored onItemClickListener is reachable through the static getOnItemClickListener
 * accessor.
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

import unnamed.AoShuItemClickTask;
import unnamed.AppHelper;
import unnamed.BasicUtil;
import unnamed.OnItemClickListener;
import unnamed.SettingsStore;

public class AoShuListAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    public final Context              context;
    public       LayoutInflater       inflater;
    public       List<String>         items;
    public       OnItemClickListener  onItemClickListener;

    public AoShuListAdapter(final Context context, List<String> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public static OnItemClickListener getOnItemClickListener(AoShuListAdapter adapter) {
        return adapter.onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : -1;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        String name = items.get(position);
        // The free list is fetched once per bind. The same list object goes to both the click task
        // and the colour checks below, so they agree on which names are free.
        List<String> yijianList = AppHelper.getFreeList();
        final ItemViewHolder mHolder = (ItemViewHolder) holder;
        // A fresh task is set on every bind. This replaces any listener left on a recycled row, so
        // a click reports this row's current position and name.
        mHolder.itemLayout.setOnClickListener(new AoShuItemClickTask(this, position, yijianList, name));

        mHolder.nameView.setText(name);
        // Rows are recycled, so the background is set again on every bind rather than once in the
        // holder.
        mHolder.itemLayout.setBackgroundResource(R.drawable.select_item_standard);

        // allUnlocked wins over every other rule: with it set, all names are black.
        if (SettingsStore.getInstance().allUnlocked) {
            mHolder.nameView.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            // For the listed channel values, review mode makes every name black. Otherwise the
            // rule matches the other channels: names in the free list or passing
            // AppHelper.isUnlocked are black, the rest lessGrayBlack. For example, a free-list
            // name is black even when isUnlocked returns false.
            if (BasicUtil.getMetaData("UMENG_CHANNEL").equals("sumsung")
                    || BasicUtil.getMetaData("UMENG_CHANNEL").equals("huawei")
                    || BasicUtil.getMetaData("UMENG_CHANNEL").equals("vivo")
                    || BasicUtil.getMetaData("UMENG_CHANNEL").equals("xiaomi")
                    || BasicUtil.getMetaData("UMENG_CHANNEL").equals("oppo")
                    || BasicUtil.getMetaData("UMENG_CHANNEL").equals("ali")
                    || BasicUtil.getMetaData("UMENG_CHANNEL").equals("anzhi")
            ) {
                if (SettingsStore.getInstance().isReviewMode()) {
                    mHolder.nameView.setTextColor(context.getResources().getColor(R.color.black));
                } else {
                    if (yijianList.contains(name)) {
                        mHolder.nameView.setTextColor(context.getResources().getColor(R.color.black));
                    } else {
                        if (!AppHelper.isUnlocked(name)) {
                            mHolder.nameView.setTextColor(context.getResources().getColor(R.color.lessGrayBlack));
                        } else {
                            mHolder.nameView.setTextColor(context.getResources().getColor(R.color.black));
                        }
                    }
                }
            } else {
                // Same free-list and unlock rule as above, with no review-mode check.
                if (yijianList.contains(name)) {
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
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false lets the XML layout params apply while
        // leaving attachment to RecyclerView.
        return new ItemViewHolder(inflater.inflate(R.layout.item_detail_body_page_list, parent, false));
    }

    /**
     * Caches the two views looked up once per inflated row, so binding avoids repeated
     * findViewById calls.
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
     * The adapter never calls this listener itself. It is only stored, and exposed through
     * getOnItemClickListener to code that holds the adapter, such as the click tasks given this
     * adapter.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
