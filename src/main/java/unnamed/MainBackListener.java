/*
 * Gives ShouFeiMainActivity to the shared BackClickListener constructor, adding no behaviour.
 */
package unnamed;

import com.dalsarel.primary.zsd.zhifu.ShouFeiMainActivity;

/**
 * Back button of ShouFeiMainActivity: closes the screen.
 */
public class MainBackListener extends BackClickListener {
    public MainBackListener(ShouFeiMainActivity activity) {
        super(activity);
    }
}
