/*
 * Identity conversion: toAidl returns the very ProgressData instance it was given, null included.
 */
package unnamed;

/**
 * Prepares local values for the remote side; both sides share one process here, so a value goes
 * over as it is.
 */
public final class AidlConverter {
    public static ProgressData toAidl(ProgressData progress) {
        return progress;
    }
}
