/*
 * Positions are the adapter's row indexes, and the adapter decides which of the two methods a tap
 * reaches.
 */
package unnamed;

/**
 * Row taps of the list adapters: an open row goes to onItemClick, a locked row to
 * onLockedItemClick.
 */
public interface OnItemClickListener {
    void onItemClick(int position);

    void onLockedItemClick(int position);
}
