/*
 * Holds one mutable string that callers set and read directly, plus the callback type used when
 * the user leaves.
 */
package unnamed;

/**
 * Keeps the back dialog's state; an empty state means no dialog is pending.
 */
public class BackDialogHelper {
    /** Runs when the user leaves through the back dialog. */
    public interface ExitCallback {
        void onExit();
    }

    /**
     * Starts empty. setState replaces it without any check, so null is accepted too.
     */
    public String state = "";

    public void setState(String state) {
        this.state = state;
    }
}
