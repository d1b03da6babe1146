/*
 * The boolean answer is passed through unchanged for the reporter to act on.
 */
package unnamed;

/**
 * Told of progress (current of total); its answer is handed back to the reporter.
 */
public interface ProgressListener {
    boolean onProgress(long current, long total, ProgressData progress);
}
