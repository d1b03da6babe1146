/*
 * Recycler adapter that shows one grade name per cell and colors the selected cell red2 and every
 * other cell grayBlack. The selection starts from SettingsStore's part index at construction. A
 * fresh NianjiItemClickListener holding the cell position is attached on every bind, and the
 * static accessors give outside code the registered OnItemClickListener and a way to change
 * selectedPosition.
 */
package com.dalsarel.primary.zsd.nianji;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarel.primary.zsd.R;

import java.util.List;

import unnamed.NianjiItemClickListener;
import unnamed.OnItemClickListener;
import unnamed.SettingsStore;

public class NianjiGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public LayoutInflater inflater;
    public List<String> items;
    public OnItemClickListener itemClickListener;
    private static class GridItemHolder extends RecyclerView.ViewHolder{
        public RelativeLayout itemLayout;
        public TextView nameText;
        public GridItemHolder(View itemView){
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rl_item);
            nameText = itemView.findViewById(R.id.tv_name);
        }
    }

   /**
    * An index into items; a value matching no position, such as -1, leaves every cell gray.
    */
   public int selectedPosition ;
   public NianjiGridAdapter(Context context, List<String> items){
       this.context = context;
       this.inflater = LayoutInflater.from(context);
       this.items  = items;
       this.selectedPosition = SettingsStore.getInstance().getNianjiPartIndex();
   }

    public static OnItemClickListener getItemClickListener(NianjiGridAdapter adapter) {
        return adapter.itemClickListener;
    }

    /**
     * Only updates the field; cells keep their old colors until refresh or another notify call
     * rebinds them. Returns the position it was given.
     */
    public static int setSelectedPosition(NianjiGridAdapter adapter, int position) {
        adapter.selectedPosition = position;
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_nianji_grid, parent, false);
        GridItemHolder holder = new GridItemHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        String gradeName = items.get(position);
        // A null name skips binding entirely, so a recycled holder keeps the text, color and
        // listener from its previous position.
        if (gradeName == null) return;
        GridItemHolder itemHolder = (GridItemHolder) holder;
        // Built anew on each bind so the listener carries the position of the row this holder
        // currently shows.
        itemHolder.itemLayout.setOnClickListener(new NianjiItemClickListener(this,position));
        itemHolder.nameText.setText(gradeName);
        if(selectedPosition ==  position){
            itemHolder.nameText.setTextColor(context.getResources().getColor(R.color.red2));
        }else {
            itemHolder.nameText.setTextColor(context.getResources().getColor(R.color.grayBlack));
        }
    }

    @Override
    public int getItemCount() {
        return null != items ? items.size() : -1;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    public void refresh(){
        notifyDataSetChanged();
    }
}
