/*
 * A radio-group listener of ZuoTiActivity. It finds which of the activity's choice buttons matches
 * the checked id and writes that button's array index into selectedIndex of the Question at the
 * activity's current index.
 */
package unnamed;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dalsarel.primary.zsd.zuoti.ZuoTiActivity;

/**
 * Keeps the checked option (0 to 3) on the current Question. Only a button that is checked now
 * counts: clearCheck first reports the button it unchecks, then -1, and both are ignored, so the
 * stored choice survives until another is checked.
 */
public class ChoiceChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final ZuoTiActivity activity;

    public ChoiceChangeListener(ZuoTiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An option's index is its position in this array, not its view id.
        RadioButton[] buttons = ZuoTiActivity.getChoiceButtons(activity);
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i].getId() == checkedId && buttons[i].isChecked()) {
                // The answer is written to the question at whatever index is current at the time
                // of the callback, so the current index must point at the shown question whenever
                // the group's check changes.
                Question question = (Question) ZuoTiActivity.getQuestions(activity).get(ZuoTiActivity.getCurrentIndex(activity));
                question.selectedIndex = i;
            }
        }
    }
}
