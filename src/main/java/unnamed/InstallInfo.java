/*
 * Immutable holder of one long download id, set once in the constructor.
 */
package unnamed;

/**
 * A downloaded app waiting to be installed, by download id.
 */
public class InstallInfo {
    public final long id;

    public InstallInfo(long id) {
        this.id = id;
    }
}
