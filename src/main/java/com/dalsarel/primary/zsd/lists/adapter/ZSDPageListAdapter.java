/*
 * Binds a replaceable list of name strings to rows. Each row gets a ZSDItemClickTask and a name
 * colour taken from global unlock state. setItems swaps the list reference and calls
 * notifyDataSetChanged, so RecyclerView rebinds visible rows with fresh positions and colours. A
 * null list yields zero rows. The onItemClickListener field is only stored and exposed through the
 * static accessor.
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
import unnamed.OnItemClickListener;
import unnamed.SettingsStore;
import unnamed.ZSDItemClickTask;

public class ZSDPageListAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    public final Context              context;
    public       LayoutInflater       inflater;
    public       List<String>         items;
    public       OnItemClickListener  onItemClickListener;

    public ZSDPageListAdapter(final Context context, List<String> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public static OnItemClickListener getOnItemClickListener(ZSDPageListAdapter adapter) {
        return adapter.onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Zero for a null list, so setItems(null) or a null constructor argument shows an empty
        // list.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        String name = items.get(position);
        final ItemViewHolder mHolder = (ItemViewHolder) holder;
        // The task captures the position at bind time. After setItems every row is rebound, so
        // captured positions follow the new list.
        mHolder.itemLayout.setOnClickListener(new ZSDItemClickTask(this, position, name));

        mHolder.nameView.setText(name);
        // Set on every bind so a recycled row does not keep a stale background.
        mHolder.itemLayout.setBackgroundResource(R.drawable.select_item_standard);

        // Read at bind time, so flipping allUnlocked takes effect only after a rebind, for example
        // through setItems.
        if (SettingsStore.getInstance().allUnlocked) {
            mHolder.nameView.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            // Positions 0 and 1 are always shown black. From position 2 on, the colour follows
            // AppHelper.isUnlocked(name).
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

        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        return new ItemViewHolder(inflater.inflate(R.layout.item_detail_body_page_list, parent, false));
    }

    private static class ItemViewHolder extends ViewHolder {
        public RelativeLayout itemLayout;
        public TextView       nameView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rl_item);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stores the caller's list reference as is. Later edits to that list reach the adapter but are
     * drawn only after another notify call.
     */
    public void setItems(List<String> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }
}
