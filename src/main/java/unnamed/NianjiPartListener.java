/*
 * Receives grid taps through the OnItemClickListener contract and writes the position straight
 * into SettingsStore, so the choice is stored the moment the cell is tapped.
 */
package unnamed;

import com.dalsarel.primary.zsd.nianji.NianjiGridActivity;

/**
 * Grade grid taps of NianjiGridActivity: stores the tapped grade index. The grid has no locked
 * cells.
 */
public class NianjiPartListener implements OnItemClickListener {
    public final NianjiGridActivity activity;

    public NianjiPartListener(NianjiGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        SettingsStore.getInstance().setNianjiPartIndex(position);
    }

    @Override
    public void onLockedItemClick(int position) {
    }
}
