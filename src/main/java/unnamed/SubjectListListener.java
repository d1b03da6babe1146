package unnamed;

import com.dalsarel.primary.zsd.nianji.NianjiGridActivity;

/**
 * Grade grid taps of NianjiGridActivity: stores the tapped grade index. The grid has no locked
 * cells.
 */
public class SubjectListListener implements OnItemClickListener {
    public final NianjiGridActivity activity;

    public SubjectListListener(NianjiGridActivity activity) {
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
