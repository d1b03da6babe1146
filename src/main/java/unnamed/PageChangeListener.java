/*
 * Only page selection is overridden. The pager index goes unchanged to the tab host, so the pager
 * and the tab host must list their pages in the same order.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.dalsarel.primary.zsd.main.activity.MainActivity;

/**
 * A page swiped to in MainActivity's pager selects the tab of the same index.
 */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final MainActivity activity;

    public PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        MainActivity.getTabHost(this.activity).setCurrentTab(position);
    }
}
