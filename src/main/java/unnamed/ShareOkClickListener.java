/*
 * Confirm listener for the share-success notice. It keeps the share listener that created it.
 */
package unnamed;

import com.tencent.tauth.IUiListener;

/**
 * The "分享成功！" notice that BaseActivity's QQ share listener shows; its button only closes it.
 */
public class ShareOkClickListener implements DialogUtil.IConfirmListener {
    public final IUiListener shareListener;

    public ShareOkClickListener(IUiListener shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * Confirming adds no step of its own.
     */
    @Override
    public void onConfirm() {
    }
}
