/*
 * Narrows BackClickListener to ShouFeiActivity; a click finishes that activity through the
 * inherited onClick.
 */
package unnamed;

import com.dalsarel.primary.zsd.zhifu.ShouFeiActivity;

/**
 * Back button of ShouFeiActivity: closes the screen.
 */
public class BackListener extends BackClickListener {
    public BackListener(ShouFeiActivity activity) {
        super(activity);
    }
}
