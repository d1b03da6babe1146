/*
 * Acts as both the row listener and the dialog listener, so one object carries a locked row from
 * the tap, through the dialog answer, to the video or VIP step.
 */
package unnamed;

import com.dalsarel.primary.zsd.base.BaseActivity;

/**
 * A list's row listener whose locked rows all get one offer: the row is remembered as the file to
 * unlock, then the reward video (好的) or VIP (取消) is offered.
 */
public abstract class UnlockOfferListener implements OnItemClickListener, DialogUtil.Listener {
    public final BaseActivity host;

    public UnlockOfferListener(BaseActivity host) {
        this.host = host;
    }

    /** Stores the locked row's name where the activity's onAdStatus unlocks it. */
    public abstract void rememberLocked(int position);

    @Override
    public void onLockedItemClick(int position) {
        // The row is remembered before the dialog shows, so the later reward callback knows what
        // to unlock.
        rememberLocked(position);
        host.showConfirmDialog(host, "观看一段视频即可解锁，是否观看？", this);
    }

    @Override
    public void onPositive() {
        host.loadRewardVideo(true);
    }

    @Override
    public void onNegative() {
        host.showVipDialog();
    }
}
