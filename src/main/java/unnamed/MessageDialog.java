/*
 * A platform Dialog built in code: a white vertical LinearLayout holds the title view, the message
 * view and a horizontal button row, in that order. DialogUtil fills it through setTitle,
 * setMessage and setButton before calling show.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog with an optional title, a message and a row of buttons. Each setButton call adds one
 * button (confirm first, then cancel); reset removes them. A button without a listener only
 * closes the dialog.
 */
public class MessageDialog extends Dialog {

    /** Called when a button is clicked. */
    public interface Listener {
        void onButtonClick();
    }

    public final TextView titleView;
    public final TextView messageView;
    public final LinearLayout buttonRow;

    public MessageDialog(Context context, int theme) {
        super(context, theme);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(48, 48, 48, 24);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        // The title starts as GONE and becomes visible only through setTitle, so an untitled
        // dialog leaves no empty space.
        titleView.setVisibility(View.GONE);
        messageView = new TextView(context);
        messageView.setPadding(0, 24, 0, 24);
        buttonRow = new LinearLayout(context);
        root.addView(titleView);
        root.addView(messageView);
        root.addView(buttonRow);
        setContentView(root);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setButton(String text, final Listener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> {
            if (listener == null) {
                dismiss();
            } else {
                listener.onButtonClick();
            }
        });
        // Zero width with weight 1 gives each button an equal share of the row, so two buttons
        // each take half.
        buttonRow.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    public void reset() {
        // Clears only the buttons; the title and message stay until they are set again.
        buttonRow.removeAllViews();
    }
}
