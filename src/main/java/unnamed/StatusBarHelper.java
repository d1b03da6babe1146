/*
 * Adjusts an activity window's status bar: whether the window draws it, its colour, whether
 * content sits below it, and the icon shade on API 23 and later.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar look: transparent bar over the content, light or dark icons, bar colour.
 */
public class StatusBarHelper {

    /** Lets the window draw the status bar itself, transparent when transparent is true. */
    public static void setTransparent(Activity activity, boolean transparent) {
        Window window = activity.getWindow();
        // The translucent flag must be cleared, or the system draws its own tint and
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // When transparent is false, the current bar colour is kept.
        if (transparent) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /** Keeps the content below the status bar. */
    public static void setup(Activity activity) {
        activity.findViewById(android.R.id.content).setFitsSystemWindows(true);
    }

    /** Dark icons when dark is true; false where the system cannot change them (before API 23). */
    public static boolean setLightStatusBar(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Reading the current flags first means only the light-status-bar bit is toggled, and
        // every other visibility flag already set is preserved.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }

    public static void setStatusBarColor(Activity activity, int color) {
        // The colour shows only while the window draws system bar backgrounds, which
        // setTransparent arranges.
        activity.getWindow().setStatusBarColor(color);
    }
}
