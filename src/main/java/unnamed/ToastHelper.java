/*
 * Shows short toasts on a stored context. getInstance builds a new helper on every call rather
 * than returning a shared one.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts on the given context.
 */
public class ToastHelper {
    public final Context context;

    public ToastHelper(Context context) {
        this.context = context;
    }

    public static ToastHelper getInstance(Context context) {
        return new ToastHelper(context);
    }

    public void show(String text) {
        Toast.makeText(this.context, text, Toast.LENGTH_SHORT).show();
    }
}
