/*
 * Implements UnlockOfferListener's two hooks for GrowUpListActivity, taking row names from the
 * activity's file-name list.
 */
package unnamed;

import com.dalsarel.primary.zsd.xuexi.GrowUpListActivity;

/**
 * GrowUpListActivity rows: an open row opens its text (content index = position), with ads unless
 * adsShown. A locked row remembers its name as the file to unlock and offers the reward video (好的)
 * or VIP (取消).
 */
public class GrowUpItemClickListener extends UnlockOfferListener {
    public final GrowUpListActivity activity;

    public GrowUpItemClickListener(GrowUpListActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // The file name and the row position go to startStudy together; the last argument is true
        // while SettingsStore's adsShown flag is false.
        GrowUpListActivity.startStudy(this.activity,
                (String) GrowUpListActivity.getFileNames(this.activity).get(position),
                position, !SettingsStore.getInstance().adsShown);
    }

    @Override
    public void rememberLocked(int position) {
        // Uses the same list and index as onItemClick, so the remembered name matches the tapped
        // row.
        GrowUpListActivity.setCurrentFileName(this.activity,
                (String) GrowUpListActivity.getFileNames(this.activity).get(position));
    }
}
