/*
 * Hands GrowUpListActivity to the shared BackClickListener constructor and adds no behaviour of
 * its own.
 */
package unnamed;

import com.dalsarel.primary.zsd.xuexi.GrowUpListActivity;

/**
 * Back button of GrowUpListActivity: closes the screen.
 */
public class GrowUpBackClickListener extends BackClickListener {
    public GrowUpBackClickListener(GrowUpListActivity activity) {
        super(activity);
    }
}
