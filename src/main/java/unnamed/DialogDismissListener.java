/*
 * On a button click, dismisses the dialog and then calls the optional dismiss listener, so the
 * listener runs after the dialog is already gone.
 */
package unnamed;

public final class DialogDismissListener implements MessageDialog.Listener
{
    public final MessageDialog dialog;
    public final DialogUtil.DismissListener listener;

    public DialogDismissListener(MessageDialog dialog, DialogUtil.DismissListener listener)
    {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onButtonClick()
    {
        this.dialog.dismiss();

        if (this.listener != null)
        {
            this.listener.onDismiss();
        }
    }
}
