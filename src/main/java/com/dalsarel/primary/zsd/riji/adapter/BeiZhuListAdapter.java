/*
 * Adapts a list of BeiZhuBean items to a RecyclerView. Each row inflates item_note_content and
 * shows the bean's file name. Each bound row gets a click listener and a long-click listener, both
 * built from this adapter and the row's position. Those listener classes reach the listeners
 * stored by setOnItemClickListener and setOnItemLongClickListener through the static getters at
 * the end. setData swaps the whole list and redraws every row.
 */
package com.dalsarel.primary.zsd.riji.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarel.primary.zsd.R;
import com.dalsarel.primary.zsd.base.bean.BeiZhuBean;

import java.util.List;

import unnamed.BeiZhuClickListener;
import unnamed.BeiZhuLongClickListener;
import unnamed.OnItemClickListener;
import unnamed.OnItemLongClickListener;

public class BeiZhuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * May be null; getItemCount then reports zero rows. setData can replace it at any time.
     */
    public List<BeiZhuBean> beanList;
    public LayoutInflater inflater;
    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;

    public BeiZhuListAdapter(Context context, List<BeiZhuBean> beanList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.beanList = beanList;
    }

    @Override
    public int getItemCount() {
        return beanList != null ? beanList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A bean with no file name is skipped entirely: no text is set and no listeners are
        // attached to that row.
        String name = beanList.get(position).getFileName();

        if (name == null) {
            return;
        }

        ((BeiZhuViewHolder) holder).itemLayout.setOnClickListener(new BeiZhuClickListener(this, position));
        ((BeiZhuViewHolder) holder).itemLayout.setOnLongClickListener(new BeiZhuLongClickListener(this, position));
        ((BeiZhuViewHolder) holder).nameText.setText(name);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        return new BeiZhuViewHolder(
                inflater.inflate(R.layout.item_note_content, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    /**
     * Keeps the passed list by reference instead of copying it, so later changes to that list
     * appear on the next bind. notifyDataSetChanged rebinds every visible row because no finer
     * change is computed.
     */
    public void setData(List<BeiZhuBean> objects) {
        beanList = objects;
        // 通知数据与界面重新绑定
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once per inflated layout, so binding avoids repeated findViewById
     * calls. leadImage is found but never written by onBindViewHolder.
     */
    private static class BeiZhuViewHolder
            extends RecyclerView.ViewHolder {
        public ImageView leadImage;
        public RelativeLayout itemLayout;
        public TextView nameText;

        public BeiZhuViewHolder(View itemView) {
            super(itemView);
            leadImage = itemView.findViewById(R.id.img_lead);
            itemLayout = itemView.findViewById(R.id.rl_item);
            nameText = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Lets code outside the class read the click listener registered on a given adapter. It
     * returns null if none was set.
     */
    public static OnItemClickListener getOnItemClickListener(BeiZhuListAdapter adapter) {
        return adapter.onItemClickListener;
    }

    public static OnItemLongClickListener getOnItemLongClickListener(BeiZhuListAdapter adapter) {
        return adapter.onItemLongClickListener;
    }
}
