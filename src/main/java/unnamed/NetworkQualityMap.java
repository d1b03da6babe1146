/*
 * Switch lookup table that maps each network quality constant's ordinal to a case number from 1 to
 * 5. A switch over these constants therefore keeps matching even if the enum's order changes.
 */
package unnamed;

public class NetworkQualityMap {
    public static final int[] $SwitchMap$com$ss$android$socialbase$downloader$i$h = new int[com.ss.android.socialbase.downloader.i.h.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time leaves only its own slot
        // at 0 instead of failing the whole table.
        try {
            $SwitchMap$com$ss$android$socialbase$downloader$i$h[com.ss.android.socialbase.downloader.i.h.POOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$ss$android$socialbase$downloader$i$h[com.ss.android.socialbase.downloader.i.h.MODERATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$ss$android$socialbase$downloader$i$h[com.ss.android.socialbase.downloader.i.h.GOOD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$ss$android$socialbase$downloader$i$h[com.ss.android.socialbase.downloader.i.h.EXCELLENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$ss$android$socialbase$downloader$i$h[com.ss.android.socialbase.downloader.i.h.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
