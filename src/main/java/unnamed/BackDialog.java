/*
 * Declares only the callback type for the back dialog's three buttons; the class itself holds no
 * state and builds no dialog.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * The dialog offered on back while a downloaded app waits to be installed.
 */
public final class BackDialog {
    /** Its three buttons. */
    public interface ActionListener {
        /**
         * Each callback is handed the dialog that raised it.
         */
        void onCancel(DialogInterface dialog);

        void onExit(DialogInterface dialog);

        void onInstall(DialogInterface dialog);
    }
}
