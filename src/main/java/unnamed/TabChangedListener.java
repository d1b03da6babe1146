/*
 * Keeps MainActivity's tab bar and pager in step when the user picks a tab.
 */
package unnamed;

import android.widget.TabHost;

import com.dalsarel.primary.zsd.main.activity.MainActivity;

/**
 * A tab chosen in MainActivity: remembers its title, highlights it and moves the pager to the same
 * index.
 */
public class TabChangedListener implements TabHost.OnTabChangeListener {
    public final MainActivity activity;

    public TabChangedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(String tabId) {
        MainActivity.setCurrentTabTitle(this.activity, tabId);
        MainActivity.updateTabColors(this.activity);
        // The pager index comes from the TabHost's current tab, not from tabId, so tab order and
        // page order must match.
        MainActivity.getViewPager(this.activity).setCurrentItem(MainActivity.getTabHost(this.activity).getCurrentTab());
    }
}
