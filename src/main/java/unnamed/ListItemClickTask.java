/*
 * Click action for an item of DanYuanPageListAdapter. It passes the position either to the
 * adapter's item click listener or to the listener's locked-item handler.
 */
package unnamed;

import com.dalsarel.primary.zsd.lists.adapter.DanYuanPageListAdapter;

public class ListItemClickTask extends BaseActionListener {
    public final DanYuanPageListAdapter adapter;
    public final int position;
    public final String itemKey;

    public ListItemClickTask(DanYuanPageListAdapter danYuanPageListAdapter, int i, String str) {
        this.adapter = danYuanPageListAdapter;
        this.position = i;
        this.itemKey = str;
    }

    @Override
    public void execute() {
        // Nothing happens without a listener. Otherwise: adsShown opens any item, else positions 0
        // and 1 always open, else the item opens only if AppHelper.isUnlocked(itemKey). For
        // example, position 5 with a locked key calls onLockedItemClick(5).
        if (DanYuanPageListAdapter.getOnItemClickListener(this.adapter) != null) {
            if (SettingsStore.getInstance().adsShown) {
                DanYuanPageListAdapter.getOnItemClickListener(this.adapter).onItemClick(this.position);
            } else if (this.position < 2) {
                DanYuanPageListAdapter.getOnItemClickListener(this.adapter).onItemClick(this.position);
            } else if (!AppHelper.isUnlocked(this.itemKey)) {
                Logger.log("dev", "显示锁点击显示对话框");
                DanYuanPageListAdapter.getOnItemClickListener(this.adapter).onLockedItemClick(this.position);
            } else {
                DanYuanPageListAdapter.getOnItemClickListener(this.adapter).onItemClick(this.position);
            }
        }
    }

    /**
     * Cancelling does nothing.
     */
    @Override
    public void cancel() {
    }
}
