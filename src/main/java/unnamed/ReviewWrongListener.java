/*
 * Gets the wrong answers as indexes into the quiz list. On yes it rewrites that shared list in
 * place, resets the count and position, and turns on answer mode before drawing the first wrong
 * question.
 */
package unnamed;

import com.dalsarel.primary.zsd.zuoti.ZuoTiActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * "是否查看错题？": yes narrows the quiz to the wrong questions and shows them from the first,
 * with answers and the user's choice.
 */
public class ReviewWrongListener implements DialogUtil.Listener {
    public final ZuoTiActivity activity;
    public final List<Integer> wrongIndexes;

    public ReviewWrongListener(ZuoTiActivity activity, List<Integer> wrongIndexes) {
        this.activity = activity;
        this.wrongIndexes = wrongIndexes;
    }

    @Override
    public void onPositive() {
        List<Question> questions = ZuoTiActivity.getQuestions(activity);
        // The wrong questions are copied out before clear(), since the indexes point into the list
        // that is about to be emptied.
        List<Question> wrong = new ArrayList<>();
        for (int index : wrongIndexes) {
            wrong.add(questions.get(index));
        }
        questions.clear();
        questions.addAll(wrong);
        ZuoTiActivity.setQuestionCount(activity, wrong.size());
        ZuoTiActivity.setCurrentIndex(activity, 0);
        ZuoTiActivity.setAnswerMode(activity, true);
        Question first = wrong.get(0);
        ZuoTiActivity.showQuestionOf(activity, first);
        // Clearing first keeps the previous question's tick from showing; a saved selectedIndex of
        // 2 ticks the third button.
        ZuoTiActivity.getChoiceGroup(activity).clearCheck();
        if (first.selectedIndex != -1) {
            ZuoTiActivity.getChoiceButtons(activity)[first.selectedIndex].setChecked(true);
        }
    }

    @Override
    public void onNegative() {
    }
}
