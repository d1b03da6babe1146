/*
 * Dialog listener tied to the PayClickListener that showed the dialog. Both answers are empty, so
 * the payment flow simply ends there.
 */
package unnamed;

/**
 * Buttons of the "WeChat is not installed" dialog on the payment screen: both only close it; no
 * order is made.
 */
public class WeChatMissingListener implements DialogUtil.Listener {
    public final PayClickListener listener;

    public WeChatMissingListener(PayClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
