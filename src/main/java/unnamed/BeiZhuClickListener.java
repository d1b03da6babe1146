/*
 * A per-row tap listener. It passes the position captured when the row was bound to the adapter's
 * item listener, so the adapter's owner decides what a tap does.
 */
package unnamed;

import android.view.View;

import com.dalsarel.primary.zsd.riji.adapter.BeiZhuListAdapter;

/**
 * A note row's tap goes to the adapter's item listener.
 */
public class BeiZhuClickListener implements View.OnClickListener {
    public final BeiZhuListAdapter adapter;
    public final int position;

    public BeiZhuClickListener(BeiZhuListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Uses the position captured at construction, not the row's current adapter position.
        BeiZhuListAdapter.getOnItemClickListener(adapter).onItemClick(position);
    }
}
