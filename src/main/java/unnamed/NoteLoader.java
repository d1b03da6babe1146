/*
 * Scans the full note list synchronously and hands the match to the callback on the caller's
 * thread; the callback itself moves to the UI thread.
 */
package unnamed;

import com.dalsarel.primary.zsd.base.bean.BeiZhuBean;

import java.util.List;

/**
 * Reads the note stored for a document from SettingsStore's note list.
 */
public class NoteLoader {

    /** Hands back the note's text, or null when no note is stored under fileName. */
    public static void load(String fileName, NoteLoadCallback callback) {
        String content = null;
        List<BeiZhuBean> notes = SettingsStore.getInstance().getBeiZhuList();
        if (notes != null) {
            // There is no break, so when several notes share fileName the last one in the list
            // wins.
            for (BeiZhuBean note : notes) {
                if (note.getFileName().equals(fileName)) {
                    content = note.getContent();
                }
            }
        }
        callback.onLoaded(content);
    }
}
