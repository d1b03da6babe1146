/*
 * Binds a list of file names to rows of item_detail_body_page_list. Each row shows the name
 * without its ".pdf" part and colours it by lock state. Each row's click is handled by a
 * StudyItemCallback holding this adapter, the position and the raw name. That callback can reach
 * the listener set via setOnItemClickListener through the static getter.
 */
package com.dalsarel.primary.zsd.xuexi;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarel.primary.zsd.R;

import java.util.List;

import unnamed.OnItemClickListener;
import unnamed.SettingsStore;
import unnamed.StudyItemCallback;
import unnamed.TimeUtils;

public class StudyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public List<String> fileNames;
    public LayoutInflater inflater;
    public OnItemClickListener onItemClickListener;

    public StudyListAdapter(Context context, List<String> fileNames) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.fileNames = fileNames;
    }

    @Override
    public int getItemCount() {
        return fileNames != null ? fileNames.size() : -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String name = fileNames.get(position);

        ((StudyViewHolder) holder).itemLayout.setOnClickListener(new StudyItemCallback(this, position, name));
        name = fileNames.get(position);
        // Cuts from the first ".pdf" onward, so "lesson1.pdf" shows as "lesson1" and "a.pdf.pdf"
        // shows as "a".
        if (name.contains(".pdf")) {
            name = name.substring(0, name.indexOf(".pdf"));
        }
        ((StudyViewHolder) holder).nameText.setText(name);
        // Colour rule: every row is black once adsShown is set. Otherwise the first two positions
        // are always black, and later rows stay grey until TimeUtils reports the file unlocked.
        // For example, with ads not yet shown, a locked file at position 3 is grey.
        if (SettingsStore.getInstance().adsShown) {
            ((StudyViewHolder) holder).nameText.setTextColor(context.getResources().getColor(R.color.black));
        } else if (position < 2) {
            ((StudyViewHolder) holder).nameText.setTextColor(context.getResources().getColor(R.color.black));
        } else if (!TimeUtils.isUnlocked(fileNames.get(position))) {
            ((StudyViewHolder) holder).nameText.setTextColor(context.getResources().getColor(R.color.lessGrayBlack));
        } else {
            ((StudyViewHolder) holder).nameText.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                             int viewType) {
        return new StudyViewHolder(
                inflater.inflate(R.layout.item_detail_body_page_list, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Looks up the row layout and the name text once per inflated view.
     */
    private static class StudyViewHolder
            extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;
        public TextView nameText;

        public StudyViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rl_item);
            nameText = itemView.findViewById(R.id.tv_name);
        }
    }

    public static OnItemClickListener getOnItemClickListener(StudyListAdapter adapter) {
        return adapter.onItemClickListener;
    }
}
