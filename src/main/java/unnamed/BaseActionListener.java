/*
 * An abstract click task: subclasses supply execute, which every click runs, while cancel is an
 * optional hook that does nothing by default.
 */
package unnamed;

import android.view.View;

/**
 * A row's click task: a click runs execute().
 */
public abstract class BaseActionListener implements View.OnClickListener {
    public abstract void execute();

    public void cancel() {
    }

    @Override
    public void onClick(View view) {
        execute();
    }
}
