/*
 * On failing to open an app market from the Mine fragment, shows a toast asking the user to check
 * the market install; result codes are ignored.
 */
package unnamed;

import com.dalsarel.primary.zsd.main.fragment.MineFragment;

public class MarketOpenCallback implements ResultCallback {
    public final MineFragment fragment;

    public MarketOpenCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String error) {
        // 当无法打开应用市场时，提示用户检查应用市场的安装情况
        ToastHelper.getInstance(fragment.getContext())
                .show("无法打开应用市场，请检查应用市场的安装情况！");
    }

    @Override
    public void onResult(int resultCode) {
        // 无需处理
    }
}
