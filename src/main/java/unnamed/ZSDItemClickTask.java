/*
 * Runs one row click for ZSDPageListAdapter. It is created per row with that row's position and
 * key, and it sends the click to the adapter listener's open or locked callback.
 */
package unnamed;

import com.dalsarel.primary.zsd.lists.adapter.ZSDPageListAdapter;

/**
 * Row click of ZSDPageListAdapter, with ListItemClickTask's rule: positions 0 and 1 and unlocked
 * names open, other rows fire the locked callback; with adsShown every row opens.
 */
public class ZSDItemClickTask extends BaseActionListener {
    public final ZSDPageListAdapter adapter;
    public final int position;
    public final String itemKey;

    public ZSDItemClickTask(ZSDPageListAdapter zsdPageListAdapter, int i, String str) {
        this.adapter = zsdPageListAdapter;
        this.position = i;
        this.itemKey = str;
    }

    @Override
    public void execute() {
        OnItemClickListener listener = ZSDPageListAdapter.getOnItemClickListener(this.adapter);
        // If the adapter has no listener, the click is dropped silently.
        if (listener == null) return;
        // Example: position 1 always opens, while position 4 opens only with adsShown or when
        // AppHelper.isUnlocked(itemKey) holds.
        if (SettingsStore.getInstance().adsShown || this.position < 2
                || AppHelper.isUnlocked(this.itemKey)) {
            listener.onItemClick(this.position);
        } else {
            // Logged under the tag dev before the locked callback runs.
            Logger.log("dev", "显示锁点击显示对话框");
            listener.onLockedItemClick(this.position);
        }
    }
}
