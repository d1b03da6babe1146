/*
 * One instance per row, holding the adapter and the row's position fixed at creation. Every tap
 * asks the adapter for its current item listener and passes it that position.
 */
package unnamed;

import android.view.View;

import com.dalsarel.primary.zsd.riji.adapter.RiJiListAdapter;

/**
 * A diary row's tap goes to the adapter's item listener.
 */
public class RiJiClickListener implements View.OnClickListener {
    public final RiJiListAdapter adapter;
    public final int position;

    public RiJiClickListener(RiJiListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        RiJiListAdapter.getOnItemClickListener(adapter).onItemClick(position);
    }
}
