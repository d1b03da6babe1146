/*
 * The pressed row's adapter index is passed in, and nothing is returned to the adapter.
 */
package unnamed;

/**
 * Long press on a row of BeiZhuListAdapter.
 */
public interface OnItemLongClickListener {
    void onItemLongClick(int position);
}
