/*
 * Built per grade cell with the adapter and that cell's index. A tap updates the adapter's
 * selection before the redraw, so the redraw already shows the new highlight, and only then is the
 * index forwarded.
 */
package unnamed;

import android.view.View;

import com.dalsarel.primary.zsd.nianji.NianjiGridAdapter;

/**
 * Tap on a grade cell: moves the highlight to this position, redraws, then tells the adapter's
 * listener.
 */
public class NianjiItemClickListener implements View.OnClickListener {
    public final NianjiGridAdapter adapter;
    public final int position;

    public NianjiItemClickListener(NianjiGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        NianjiGridAdapter.setSelectedPosition(this.adapter, this.position);
        this.adapter.refresh();
        // The adapter may have no item listener; then a tap only moves the highlight.
        if (NianjiGridAdapter.getItemClickListener(this.adapter) != null) {
            NianjiGridAdapter.getItemClickListener(this.adapter).onItemClick(this.position);
        }
    }
}
