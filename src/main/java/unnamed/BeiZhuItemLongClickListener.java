/*
 * Long-press handler of the note list. It asks for confirmation with the delete_note_ask text, and
 * only inside confirm does it remove the row from the adapter's list and the bean from
 * SettingsStore, then refresh the adapter. When the last note is gone it swaps the RecyclerView
 * for the empty view.
 */
package unnamed;

import android.view.View;

import com.dalsarel.primary.zsd.R;
import com.dalsarel.primary.zsd.riji.activity.BeiZhuListActivity;
import com.dalsarel.primary.zsd.riji.adapter.BeiZhuListAdapter;

/**
 * A long press asks to delete the note; yes removes it from the store and from the shown list,
 * and an emptied list gives way to the empty view.
 */
public class BeiZhuItemLongClickListener implements OnItemLongClickListener {
    public final BeiZhuListActivity activity;
    public final BeiZhuListAdapter adapter;

    public BeiZhuItemLongClickListener(BeiZhuListActivity activity, BeiZhuListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemLongClick(final int position) {
        DialogUtil.showConfirmDialog(activity, activity.getString(R.string.delete_note_ask), new OnConfirmDialogListener() {
            @Override
            public void confirm() {
                // remove(position) drops the row from the adapter's list and returns the removed
                // bean, which is handed straight to the store. One call keeps both in step, and
                // null is passed as the store call's second argument.
                SettingsStore.getInstance().removeBeiZhuAsync(adapter.beanList.remove(position), null);
                // setData gets the same list back, so the adapter redraws after the removal.
                adapter.setData(adapter.beanList);
                // Only an emptied list changes visibility; with notes left, the RecyclerView stays
                // shown.
                if (adapter.beanList.isEmpty()) {
                    BeiZhuListActivity.getRecyclerView(activity).setVisibility(View.GONE);
                    BeiZhuListActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
