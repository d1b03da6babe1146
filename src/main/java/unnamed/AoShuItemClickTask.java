/*
 * Handles one row tap of AoShuListAdapter, using the position, free list and row name captured
 * when the task was built.
 */
package unnamed;

import com.dalsarel.primary.zsd.lists.adapter.AoShuListAdapter;

import java.util.List;

/**
 * Row click of AoShuListAdapter, with ListItemClickTask's rule, except that names in the free list
 * (not the first two positions) always open.
 */
public class AoShuItemClickTask extends BaseActionListener {
    public final AoShuListAdapter adapter;
    public final int position;
    public final List<String> freeList;
    public final String itemKey;

    public AoShuItemClickTask(AoShuListAdapter aoShuListAdapter, int i, List<String> freeList,
                              String str) {
        this.adapter = aoShuListAdapter;
        this.position = i;
        this.freeList = freeList;
        this.itemKey = str;
    }

    @Override
    public void execute() {
        // The listener is fetched when the task runs, and if none is set the tap is dropped
        // without any effect.
        OnItemClickListener listener = AoShuListAdapter.getOnItemClickListener(this.adapter);
        if (listener == null) return;
        // For example, "相遇问题" is not in the free list, so with adsShown false it opens only if
        // isUnlocked accepts it. Otherwise the tap is logged and the locked callback fires.
        if (SettingsStore.getInstance().adsShown || this.freeList.contains(this.itemKey)
                || AppHelper.isUnlocked(this.itemKey)) {
            listener.onItemClick(this.position);
        } else {
            Logger.log("dev", "显示锁点击显示对话框");
            listener.onLockedItemClick(this.position);
        }
    }
}
