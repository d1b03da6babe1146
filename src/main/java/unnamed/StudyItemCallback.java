/*
 * Runs one row click for StudyListAdapter. It is created per row with that row's position and file
 * name, and it chooses between the open and locked callbacks of the adapter's listener.
 */
package unnamed;

import com.dalsarel.primary.zsd.xuexi.StudyListAdapter;

/**
 * Row click of StudyListAdapter, with the adapter's colour rule: adsShown, positions 0 and 1 and
 * unlocked names open, other rows fire the locked callback.
 */
public class StudyItemCallback extends BaseActionListener {
    public final StudyListAdapter adapter;
    public final int position;
    public final String fileName;

    public StudyItemCallback(StudyListAdapter adapter, int position, String fileName) {
        this.adapter = adapter;
        this.position = position;
        this.fileName = fileName;
    }

    @Override
    public void execute() {
        OnItemClickListener listener = StudyListAdapter.getOnItemClickListener(this.adapter);
        // If the adapter has no listener set, the click is dropped.
        if (listener == null) return;
        // Example: with adsShown false, position 1 always opens, while position 5 opens only if
        // TimeUtils reports its file name as unlocked.
        if (SettingsStore.getInstance().adsShown || this.position < 2
                || TimeUtils.isUnlocked(this.fileName)) {
            listener.onItemClick(this.position);
        } else {
            listener.onLockedItemClick(this.position);
        }
    }
}
