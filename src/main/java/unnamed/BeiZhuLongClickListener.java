/*
 * A per-row long-press listener that passes the position captured at bind time to the adapter's
 * long-press listener.
 */
package unnamed;

import android.view.View;

import com.dalsarel.primary.zsd.riji.adapter.BeiZhuListAdapter;

/**
 * A note row's long press goes to the adapter's long-press listener.
 */
public class BeiZhuLongClickListener implements View.OnLongClickListener {
    public final BeiZhuListAdapter adapter;
    public final int position;

    public BeiZhuLongClickListener(BeiZhuListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        BeiZhuListAdapter.getOnItemLongClickListener(adapter).onItemLongClick(position);
        // Returning true marks the long press as consumed, so Android does not also perform a
        // click on the same row.
        return true;
    }
}
