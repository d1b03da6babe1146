/*
 * Abstract, so every use must define confirm(); onPositive and onNegative are already implemented
 * and need not be overridden.
 */
package unnamed;

/**
 * A DialogUtil.Listener that needs only the confirm button: onPositive calls confirm(), cancel
 * does nothing.
 */
public abstract class OnConfirmDialogListener implements DialogUtil.Listener {
    public abstract void confirm();

    @Override
    public void onPositive() {
        confirm();
    }

    @Override
    public void onNegative() {
    }
}
