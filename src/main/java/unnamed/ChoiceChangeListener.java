package unnamed;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dalsarel.primary.zsd.zuoti.ZuoTiActivity;

/**
 * Keeps the checked option (0 to 3) on the current Question. The -1 of clearCheck matches no
 * button and is ignored, so the stored choice survives until it is checked again.
 */
public class ChoiceChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final ZuoTiActivity activity;

    public ChoiceChangeListener(ZuoTiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton[] buttons = ZuoTiActivity.getChoiceButtons(activity);
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i].getId() == checkedId) {
                Question question = (Question) ZuoTiActivity.getQuestions(activity).get(ZuoTiActivity.getCurrentIndex(activity));
                question.selectedIndex = i;
            }
        }
    }
}
