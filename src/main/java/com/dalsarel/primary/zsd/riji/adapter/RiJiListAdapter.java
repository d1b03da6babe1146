/*
 * Adapts a list of RiJiBean entries to a RecyclerView. Each row inflates item_riji_content and
 * shows the entry's file name, plus its timestamp formatted by BasicUtil.formatDateTime. Each
 * bound row gets a RiJiClickListener carrying this adapter and the position. That listener can
 * reach the listener stored by setOnItemClickListener through the static getter. setData swaps the
 * list and rebinds all rows.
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
import com.dalsarel.primary.zsd.riji.RiJiBean;

import java.util.List;

import unnamed.BasicUtil;
import unnamed.OnItemClickListener;
import unnamed.RiJiClickListener;

public class RiJiListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public List<RiJiBean> beanList;
    public LayoutInflater inflater;
    public OnItemClickListener onItemClickListener;

    public RiJiListAdapter(Context context, List<RiJiBean> beanList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.beanList = beanList;
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty RecyclerView instead of failing.
        return beanList != null ? beanList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RiJiBean bean = beanList.get(position);
        String name = bean.getFileName();

        // An entry without a file name is left unbound, so neither its name, its time text nor its
        // click listener is set.
        if (name == null) {
            return;
        }

        ((RiJiViewHolder) holder).itemLayout.setOnClickListener(new RiJiClickListener(this, position));
        ((RiJiViewHolder) holder).nameText.setText(name);
        ((RiJiViewHolder) holder).timeText.setText(BasicUtil.formatDateTime(bean.getTimeStamp()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        return new RiJiViewHolder(
                inflater.inflate(R.layout.item_riji_content, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Holds the passed list by reference and rebinds every row, because no finer-grained change
     * notification is computed.
     */
    public void setData(List<RiJiBean> objects) {
        beanList = objects;
        // 通知数据与界面重新绑定
        notifyDataSetChanged();
    }

    /**
     * Looks up the row views once per inflation. leadImage is found but not written by
     * onBindViewHolder.
     */
    private static class RiJiViewHolder
            extends RecyclerView.ViewHolder {
        public ImageView leadImage;
        public RelativeLayout itemLayout;
        public TextView nameText;
        public TextView timeText;

        public RiJiViewHolder(View itemView) {
            super(itemView);
            leadImage = itemView.findViewById(R.id.img_lead);
            itemLayout = itemView.findViewById(R.id.rl_item);
            nameText = itemView.findViewById(R.id.tv_name);
            timeText = itemView.findViewById(R.id.tv_time);
        }
    }

    public static OnItemClickListener getOnItemClickListener(RiJiListAdapter adapter) {
        return adapter.onItemClickListener;
    }
}
