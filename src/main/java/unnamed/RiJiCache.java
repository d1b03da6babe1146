/*
 * Searches the whole diary list synchronously on the caller's thread; RiJiContentLoadCallback then
 * moves to the UI thread.
 */
package unnamed;

import com.dalsarel.primary.zsd.riji.RiJiBean;

import java.util.List;

/**
 * Reads a stored diary from SettingsStore's diary list.
 */
public class RiJiCache {

    /** Hands back the diary stored under title, or null when there is none. */
    public static void load(String title, RiJiContentLoadCallback callback) {
        RiJiBean found = null;
        List<RiJiBean> diaries = SettingsStore.getInstance().getRijiList();
        if (diaries != null) {
            for (RiJiBean diary : diaries) {
                // Diaries are matched on getFileName against the title; with duplicates the last
                // one found wins, since the loop never breaks.
                if (diary.getFileName().equals(title)) {
                    found = diary;
                }
            }
        }
        callback.onLoaded(found);
    }
}
