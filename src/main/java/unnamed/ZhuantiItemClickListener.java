/*
 * Passes a topic cell tap to ZhuantiFragment's static handler along with the tapped position.
 */
package unnamed;

import com.dalsarel.primary.zsd.main.fragment.ZhuantiFragment;

/**
 * Tap on a topic cell: ZhuantiFragment opens the screen of that position. Topic cells have no
 * lock.
 */
public class ZhuantiItemClickListener implements OnItemClickListener {
    public final ZhuantiFragment fragment;

    public ZhuantiItemClickListener(ZhuantiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        ZhuantiFragment.handleItemClick(this.fragment, position);
    }

    /**
     * Empty, so a locked tap, if one ever reached here, would do nothing.
     */
    @Override
    public void onLockedItemClick(int position) {
    }
}
