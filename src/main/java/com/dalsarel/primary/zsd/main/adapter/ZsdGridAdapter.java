/*
 * A RecyclerView adapter over a list of strings, plus a static helper that the tab fragments use
 * to build their whole page. The helper inflates the shared grid layout, attaches an adapter wired
 * to the given listener and sets a two-column GridLayoutManager. A tap on any cell calls
 * onItemClick with that cell's position, and this adapter never calls onLockedItemClick.
 */
package com.dalsarel.primary.zsd.main.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarel.primary.zsd.R;

import java.util.List;

import unnamed.OnItemClickListener;

/**
 * Grid of titles for the tab pages; a tap on a cell hands its position to the listener.
 */
public class ZsdGridAdapter extends RecyclerView.Adapter<ZsdGridAdapter.GridHolder> {
    public final Context context;
    /**
     * Held by reference; the adapter only reads it and never copies or changes it.
     */
    public final List<String> titles;
    public OnItemClickListener onItemClickListener;

    public ZsdGridAdapter(Context context, List<String> titles) {
        this.context = context;
        this.titles = titles;
    }

    /**
     * Inflates the tab pages' grid layout and shows the titles in two columns, as ZhuantiFragment
     * does.
     */
    public static View inflateGrid(LayoutInflater inflater, ViewGroup container, List<String> titles,
                                   OnItemClickListener listener) {
        View rootView = inflater.inflate(R.layout.fragment_zuan_ti, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview);
        // The adapter takes the inflater's context, so the cells are inflated with the same themed
        // context as the page.
        ZsdGridAdapter adapter = new ZsdGridAdapter(inflater.getContext(), titles);
        adapter.setOnItemClickListener(listener);
        // Span count 2 means, for example, that seven titles fill rows of 2, 2, 2 and 1 cells.
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 2));
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public GridHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GridHolder(LayoutInflater.from(context).inflate(R.layout.item_nianji_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(GridHolder holder, int position) {
        holder.nameText.setText(titles.get(position));
        // The listener is read at tap time, not at bind time, so it may be set after binding but
        // must not be null when a cell is tapped.
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    public static class GridHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;

        public GridHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
        }
    }
}
