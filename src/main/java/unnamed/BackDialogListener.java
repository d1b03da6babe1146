/*
 * Handles the three buttons of a back-press dialog. Cancel only clears the helper's state. Exit
 * tracks an event, runs the optional exit callback, clears the state and dismisses the dialog.
 * Install tracks an event, starts an install for the entry's id and dismisses the dialog without
 * clearing the state.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

public class BackDialogListener implements BackDialog.ActionListener {
    public final BackDialogHelper dialogHelper;
    public final DialogConfig config;
    public final Context context;
    public final InstallInfo installInfo;
    public final BackDialogHelper.ExitCallback exitCallback;

    public BackDialogListener(BackDialogHelper dialogHelper, DialogConfig config, Context context,
                             InstallInfo installInfo, BackDialogHelper.ExitCallback exitCallback) {
        this.dialogHelper = dialogHelper;
        this.config = config;
        this.context = context;
        this.installInfo = installInfo;
        this.exitCallback = exitCallback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.dialogHelper.setState("");
    }

    @Override
    public void onExit(DialogInterface dialog) {
        EventTracker.getInstance().track("backdialog_exit", config);

        // exitCallback may be null; exit then only tracks, resets the state and dismisses.
        if (this.exitCallback != null) {
            this.exitCallback.onExit();
        }

        // The state is reset only after the exit callback has run.
        this.dialogHelper.setState("");
        dialog.dismiss();
    }

    @Override
    public void onInstall(DialogInterface dialog) {
        EventTracker.getInstance().track("backdialog_install", config);

        // The id is cast to int before it is passed to InstallHelper.
        InstallHelper.install(this.context, (int) this.installInfo.id);
        dialog.dismiss();
    }
}
