/*
 * Builds MessageDialog instances and wraps each button's listener method in a
 * DialogDismissListener together with the dialog. create applies the shared title, message and
 * outside-touch setup. showConfirm adds a confirm button and then a cancel button, while
 * showDialog adds one button. Every public show method funnels into one of those two, and screens
 * implement the interfaces here to receive the answers.
 */
package unnamed;

import android.content.Context;

/**
 * The app's dialogs, all built on MessageDialog. Confirm dialogs have two buttons: the first calls
 * onPositive, the cancel button onNegative. The one-button dialogs call onConfirm. Every button
 * closes the dialog first.
 */
public class DialogUtil {

    public interface Listener {
        void onPositive();

        void onNegative();
    }

    /** The VIP offer's listener: the same two buttons as Listener. */
    public interface DialogCallback extends Listener {
    }

    public interface DismissListener {
        void onDismiss();
    }

    public interface IConfirmListener {
        void onConfirm();
    }

    /**
     * Two-button dialog with no title and the default confirm text; the three-argument
     * showMessageDialog below takes the same path.
     */
    public static void showConfirmDialog(Context context, String message, Listener listener) {
        showConfirm(context, null, message, null, listener);
    }

    public static void showMessageDialog(Context context, String message, DialogCallback callback) {
        showConfirm(context, null, message, null, callback);
    }

    /** A null title shows none; a null button text shows "确定". */
    public static void showConfirm(Context context, String title, String message, String buttonText, Listener listener) {
        MessageDialog dialog = create(context, title, message);
        // Confirm is added before cancel, so it sits first in the row. The method reference is
        // evaluated here, so a null listener throws now rather than on click.
        dialog.setButton(buttonText == null ? "确定" : buttonText, new DialogDismissListener(dialog, listener::onPositive));
        dialog.setButton("取消", new DialogDismissListener(dialog, listener::onNegative));
        dialog.show();
    }

    public static void showDialog(Context context, String title, String message, String buttonText, IConfirmListener listener) {
        MessageDialog dialog = create(context, title, message);
        // buttonText is used as given here, with no default text as in showConfirm.
        dialog.setButton(buttonText, new DialogDismissListener(dialog, listener::onConfirm));
        dialog.show();
    }

    /**
     * This method, showSimpleDialog and the five-argument showMessageDialog all delegate unchanged
     * to showDialog, so they differ only in name.
     */
    public static void showOneButtonDialog(Context context, String title, String message, String buttonText, IConfirmListener listener) {
        showDialog(context, title, message, buttonText, listener);
    }

    public static void showSimpleDialog(Context context, String title, String message, String buttonText, IConfirmListener listener) {
        showDialog(context, title, message, buttonText, listener);
    }

    public static void showMessageDialog(Context context, String title, String message, String buttonText, IConfirmListener listener) {
        showDialog(context, title, message, buttonText, listener);
    }

    private static MessageDialog create(Context context, String title, String message) {
        MessageDialog dialog = new MessageDialog(context, com.dalsarel.primary.zsd.R.style.MyDialog);
        if (title != null) {
            dialog.setTitle(title);
        }
        dialog.setMessage(message);
        // Outside taps cannot close the dialog; the back key is not blocked here.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
