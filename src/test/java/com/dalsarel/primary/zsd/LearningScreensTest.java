/*
 * Robolectric scenarios for the learning screens. Each one starts an activity, taps a row or view,
 * follows the intent that was fired, then reads texts or answers the dialog on top, all through
 * Screens helpers. The expected titles, file names and scores are the ones the app shows for its
 * bundled data, so changing that data means changing these strings. The settings store is reset
 * before every test, and once more inside the consent test to act as a restart.
 */
package com.dalsarel.primary.zsd;

import static com.dalsarel.primary.zsd.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalsarel.primary.zsd.about.UserAgreeActivity;
import com.dalsarel.primary.zsd.guide.ExitSplashActivity;
import com.dalsarel.primary.zsd.guide.GuideActivity;
import com.dalsarel.primary.zsd.lists.activity.AoShuListActivity;
import com.dalsarel.primary.zsd.lists.activity.NianJiDanYuanListActivity;
import com.dalsarel.primary.zsd.lists.activity.NianJiZSDListActivity;
import com.dalsarel.primary.zsd.lists.activity.ZSDDetailListActivity;
import com.dalsarel.primary.zsd.main.activity.DisplayProtocolActivity;
import com.dalsarel.primary.zsd.main.activity.MainActivity;
import com.dalsarel.primary.zsd.main.activity.PrivacyProtocolActivity;
import com.dalsarel.primary.zsd.nianji.NianjiGridActivity;
import com.dalsarel.primary.zsd.office.OfficeActivity;
import com.dalsarel.primary.zsd.xuexi.TopicListActivity;
import com.dalsarel.primary.zsd.zhifu.ShouFeiMainActivity;
import com.dalsarel.primary.zsd.zuoti.ZuoTiActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import unnamed.MessageDialog;
import unnamed.SettingsStore;

/**
 * The learning screens as a user goes through them: consent, grade switch, knowledge PDFs, chapter
 * quizzes and their grading, topics, the home grid, locked rows and exit.
 */
@RunWith(RobolectricTestRunner.class)
public class LearningScreensTest {

    @Before
    public void freshSettings() {
        // Clearing the static instance means the next getInstance call creates a new store object,
        // so no test sees the object another test left behind.
        SettingsStore.instance = null;
    }

    /**
     * Builds the intent the list screens are opened with: a title extra plus one int extra, such
     * as subjectIndex.
     */
    private static Intent open(Class<?> type, String title, String key, int value) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("title", title).putExtra(key, value);
    }

    /**
     * Checks both ends of opening a document. The intent must name the expected file, and
     * OfficeActivity must show that name as its title with its empty-state view gone.
     */
    private static void assertPdfShown(Intent toOffice, String fileName) throws Exception {
        assertEquals(fileName, toOffice.getStringExtra("fileName"));
        OfficeActivity office = start(toOffice);
        assertEquals(fileName, text(office, R.id.tv_title));
        assertEquals(View.GONE, office.findViewById(R.id.rl_empty).getVisibility());
    }

    @Test
    public void consentDisagreeClosesAndAgreeIsRemembered() throws Exception {
        // With a fresh store the first consent screen stays open. Disagreeing must finish it
        // without starting anything.
        PrivacyProtocolActivity first = Robolectric.buildActivity(PrivacyProtocolActivity.class).setup().get();
        first.findViewById(R.id.tv_disagree).performClick();
        assertTrue(first.isFinishing());
        assertNull(shadowOf(first).getNextStartedActivity());

        // Disagreeing recorded nothing, so a second launch shows the consent screen again instead
        // of finishing.
        PrivacyProtocolActivity second = Robolectric.buildActivity(PrivacyProtocolActivity.class).setup().get();
        assertFalse(second.isFinishing());
        second.findViewById(R.id.tv_agree).performClick();

        // Dropping the store acts as a restart. The third screen must read the earlier agreement,
        // finish at once and start GuideActivity.
        SettingsStore.instance = null;
        PrivacyProtocolActivity third = Robolectric.buildActivity(PrivacyProtocolActivity.class).setup().get();
        assertTrue(third.isFinishing());
        next(third, GuideActivity.class);
    }

    @Test
    public void consentLinksShowAgreementAndPrivacyTextUntilBack() throws Exception {
        PrivacyProtocolActivity consent = Robolectric.buildActivity(PrivacyProtocolActivity.class).setup().get();
        // Each link opens its own text. Back finishes only that child screen, which leaves the
        // consent screen in place to open the second link.
        click(consent, R.id.tv_yonghu);
        UserAgreeActivity agreement = follow(consent, UserAgreeActivity.class);
        assertTrue(text(agreement, R.id.tv_content).startsWith("用户协议"));
        click(agreement, R.id.btn_back);
        assertTrue(agreement.isFinishing());

        click(consent, R.id.tv_yinsi);
        DisplayProtocolActivity privacy = follow(consent, DisplayProtocolActivity.class);
        assertEquals("隐私政策声明", text(privacy, R.id.tv_title));
        // Opened from the link, the privacy page keeps its agree button hidden.
        assertEquals(View.GONE, privacy.findViewById(R.id.tv_agree).getVisibility());
        click(privacy, R.id.btn_back);
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void gradeSwitchShowsTheChosenTerm() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Tab 1 holds the grade fragment. With a fresh store its term label reads 六年级上册.
        showTab(main, 1);
        View page = main.nianJiFragment.getView();
        TextView term = page.findViewById(R.id.tv_nianjixueqi);
        assertEquals("六年级上册", term.getText().toString());

        page.findViewById(R.id.ll_nianjixueqi).performClick();
        NianjiGridActivity grid = follow(main, NianjiGridActivity.class);
        // Picking row 0 and confirming answers result code 2201 and closes the picker.
        tapRow(grid, 0);
        click(grid, R.id.tv_selected);
        assertEquals(2201, shadowOf(grid).getResultCode());
        assertTrue(grid.isFinishing());

        // The label is checked after a pause and resume cycle, which is when the fragment is
        // expected to show the newly chosen term.
        controller.pause().resume();
        assertEquals("一年级上册", term.getText().toString());
        page.findViewById(R.id.tv_zsd_shuxue).performClick();
        // The math list opened afterwards uses the same grade. Its label and first document both
        // belong to 一年级上册, not to the default sixth grade.
        NianJiZSDListActivity list = follow(main, NianJiZSDListActivity.class);
        assertEquals("一年级上册", text(list, R.id.tv_grade_info));
        tapRow(list, 0);
        assertEquals("Renshi Shu 0-10", next(list, OfficeActivity.class).getStringExtra("fileName"));
    }

    @Test
    public void knowledgeRowOpensItsPdf() throws Exception {
        // subjectIndex 1 with the default 六年级上册 term lists the math knowledge documents. Row 0 is
        // the first one, a free row that opens directly.
        NianJiZSDListActivity list = start(open(NianJiZSDListActivity.class, "数学知识讲解", "subjectIndex", 1));
        tapRow(list, 0);
        assertPdfShown(next(list, OfficeActivity.class), "Fenshu Chengfa");
    }

    @Test
    public void chapterQuizIsGradedAndOnlyWrongAnswersReviewed() throws Exception {
        // Walks one chapter quiz: a choice question, a two-blank question, a true/false question
        // and a last question. Then it reviews only the wrong answers.
        NianJiDanYuanListActivity list = start(open(NianJiDanYuanListActivity.class, "数学章节练习", "subjectIndex", 1));
        tapRow(list, 0);
        ZuoTiActivity quiz = follow(list, ZuoTiActivity.class);
        assertEquals("六上数学 分数乘法", text(quiz, R.id.tv_title));
        String first = text(quiz, R.id.question);
        click(quiz, R.id.answerA); // wrong: the answer is C
        click(quiz, R.id.btn_next);
        // Going back must bring back the choice already made on that question.
        click(quiz, R.id.btn_previous);
        assertTrue(((RadioButton) quiz.findViewById(R.id.answerA)).isChecked());
        click(quiz, R.id.btn_next);
        // type only sets the text, without clicking or idling, so the quiz reads the blanks when
        // next is pressed.
        type(quiz, R.id.et_1, "1/2");
        type(quiz, R.id.et_2, "2");
        click(quiz, R.id.btn_next);
        click(quiz, R.id.btn_previous); // back on the blanks: they show what was typed, and keep it
        assertEquals("1/2", text(quiz, R.id.et_1));
        click(quiz, R.id.btn_next);
        assertEquals("错", text(quiz, R.id.answerA));
        click(quiz, R.id.answerA); // true/false: right
        click(quiz, R.id.btn_next);
        click(quiz, R.id.btn_next); // the last question has no answer

        // Only the first question counts as wrong, so the score reads 3 right and 1 wrong.
        // Confirming with button 0 starts the review.
        assertEquals("您答对了3道题目，答错了1道题目。是否查看错题？", answer(0));
        // The review holds only the wrong question. It shows the same question text, the correct
        // letter and the wrong pick A still checked.
        assertEquals("/1", text(quiz, R.id.stotal));
        assertEquals(first, text(quiz, R.id.question));
        assertEquals("正确答案是：C", text(quiz, R.id.tv_daan));
        assertTrue(((RadioButton) quiz.findViewById(R.id.answerA)).isChecked());
        // next on the last review question asks whether to exit. Confirming finishes the quiz.
        click(quiz, R.id.btn_next);
        assertEquals("已经到达最后一题，是否退出？", answer(0));
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void blanksOfTheLastQuestionAreGraded() throws Exception {
        // Opening ZuoTiActivity directly with a tableName skips the lists. detail_2_0 ends with a
        // question answered by one blank.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZuoTiActivity.class)
                .putExtra("title", "字母练习").putExtra("tableName", "detail_2_0");
        ZuoTiActivity quiz = start(intent);
        click(quiz, R.id.answerB);
        click(quiz, R.id.btn_next);
        type(quiz, R.id.et_1, "D");
        // Pressing next on the last question grades it as well. The correct blank makes the whole
        // run correct, and confirming closes the quiz.
        click(quiz, R.id.btn_next);
        assertEquals("恭喜你全部回答正确！", answer(0));
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void eachQuestionKeepsItsOwnChoice() throws Exception {
        // subjectIndex 2 opens the English chapters. Row 0 is the first chapter's quiz.
        NianJiDanYuanListActivity list = start(open(NianJiDanYuanListActivity.class, "英语章节练习", "subjectIndex", 2));
        tapRow(list, 0);
        ZuoTiActivity quiz = follow(list, ZuoTiActivity.class);
        assertEquals("六上英语 问路", text(quiz, R.id.tv_title));
        click(quiz, R.id.answerB);
        click(quiz, R.id.btn_next);
        // A new question starts with nothing checked, even though B was picked on the one before.
        assertFalse(((RadioButton) quiz.findViewById(R.id.answerB)).isChecked());
        click(quiz, R.id.answerA); // 错: right
        click(quiz, R.id.btn_previous);
        // Both checks matter: going back must restore B and must not carry over the A picked on
        // the second question.
        assertTrue(((RadioButton) quiz.findViewById(R.id.answerB)).isChecked());
        assertFalse(((RadioButton) quiz.findViewById(R.id.answerA)).isChecked());
        click(quiz, R.id.btn_next);
        click(quiz, R.id.btn_next);
        // message reads the dialog without pressing a button, so the result dialog stays open at
        // the end of the test.
        assertEquals("恭喜你全部回答正确！", message());
    }

    @Test
    public void unansweredQuestionsCountAsWrong() throws Exception {
        // No title extra is passed; only tableName chooses the questions.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZuoTiActivity.class)
                .putExtra("tableName", "g10_s1_1");
        ZuoTiActivity quiz = start(intent);
        // Two presses of next with no picks reach the end of this two-question table, and both
        // questions count as wrong.
        click(quiz, R.id.btn_next);
        click(quiz, R.id.btn_next);
        assertEquals("您答对了0道题目，答错了2道题目。是否查看错题？", message());
    }

    @Test
    public void topicsOpenDocumentsAndOlympiadQuizzes() throws Exception {
        // Tab 2 holds the topics fragment. Its grid rows open either a topic list, selected by a
        // type extra, or the olympiad list.
        MainActivity main = mainOn(2);
        View page = main.zhuantiFragment.getView();
        tapRow(page, 0);
        Intent toTopics = next(main, TopicListActivity.class);
        assertEquals(1, toTopics.getIntExtra("type", 0));
        TopicListActivity topics = start(toTopics);
        tapRow(topics, 0);
        assertPdfShown(next(topics, OfficeActivity.class), "Duoyinzi");

        // Row 3 on the same page opens AoShuListActivity directly. Its first quiz has two
        // questions.
        tapRow(page, 3);
        AoShuListActivity aoshu = follow(main, AoShuListActivity.class);
        tapRow(aoshu, 0);
        ZuoTiActivity quiz = follow(aoshu, ZuoTiActivity.class);
        assertEquals("鸡兔同笼", text(quiz, R.id.tv_title));
        assertEquals("/2", text(quiz, R.id.stotal));
    }

    @Test
    public void homeGridOpensDocumentsAndPractice() throws Exception {
        // Row 1 of the home grid opens the formula list with type 1. Its first row is a document.
        MainActivity main = mainOn(0);
        tapRow(main.mainFragment.getView(), 1);
        Intent toList = next(main, ZSDDetailListActivity.class);
        assertEquals(1, toList.getIntExtra("type", -1));
        ZSDDetailListActivity list = start(toList);
        assertEquals("数学公式大全", text(list, R.id.tv_title));
        tapRow(list, 0);
        assertPdfShown(next(list, OfficeActivity.class), "Changdu Danwei");

        // rightBtn switches the same list to its practice rows, so row 0 now starts a quiz instead
        // of a PDF.
        click(list, R.id.rightBtn);
        tapRow(list, 0);
        ZuoTiActivity quiz = follow(list, ZuoTiActivity.class);
        assertEquals("单位换算练习", text(quiz, R.id.tv_title));
        assertEquals("/2", text(quiz, R.id.stotal));
    }

    @Test
    public void lockedRowOffersVideoOrVipUntilAVideoIsWatched() throws Exception {
        String offer = "观看一段视频即可解锁，是否观看？";
        NianJiZSDListActivity list = start(open(NianJiZSDListActivity.class, "数学知识讲解", "subjectIndex", 1));
        // Row 2 is locked, so tapping it starts nothing and offers a reward video. At this point
        // no video is served, so accepting leaves the row locked.
        tapRow(list, 2);
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(offer, answer(0)); // the reward video: the stand-in has none
        // Declining the video offer leads to a second dialog that offers VIP. Confirming that
        // dialog opens the plans screen.
        tapRow(list, 2);
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(offer, answer(1));
        assertEquals("立即成为VIP,开启高效学习之旅！", answer(0));
        next(list, ShouFeiMainActivity.class);

        // From here each load returns a video that grants its reward when shown. Accepting the
        // offer once unlocks row 2, and the next tap opens its PDF.
        serveRewardVideos(list);
        tapRow(list, 2);
        assertEquals(offer, answer(0)); // a served video, watched to its end
        tapRow(list, 2);
        assertEquals("Yuan De Zhouchang He Mianji", next(list, OfficeActivity.class).getStringExtra("fileName"));
    }

    /**
     * Counts every shown MessageDialog whose message starts with the new-day greeting.
     * ShadowDialog keeps every dialog shown so far in this test, across all activities.
     */
    private static long newDayNotices() {
        return ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog instanceof MessageDialog
                && ((MessageDialog) dialog).messageView.getText().toString().startsWith("新的一天开始啦！")).count();
    }

    @Test
    public void anyOtherStoredDayIsANewDayOnStart() {
        // Each pass stores a lastDate some days back and then builds a new MainActivity. A date 1
        // or 7 days back must add a notice, while today's date must add none.
        for (int daysBack : new int[]{0, 1, 7}) {
            long before = newDayNotices();
            Calendar stored = Calendar.getInstance();
            stored.add(Calendar.DAY_OF_MONTH, -daysBack);
            // The date is written into the store's cache before setup, so MainActivity finds it
            // when it starts.
            SettingsStore.getInstance().cache.put("lastDate", stored.getTimeInMillis());
            Robolectric.buildActivity(MainActivity.class).setup();
            // idle lets work posted during setup, such as showing the dialog, run before the
            // count.
            idle();
            // Comparing with the count taken before each pass stops dialogs from earlier passes
            // from deciding later ones.
            assertEquals("days back: " + daysBack, daysBack > 0, newDayNotices() > before);
        }
    }

    @Test
    public void backOnMainOpensExitWhichAnswers3002() throws Exception {
        MainActivity main = mainOn(0);
        // Back on the main screen starts ExitSplashActivity for a result with request code 2001.
        main.onBackPressed();
        ShadowActivity.IntentForResult toExit = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(2001, toExit.requestCode);
        ExitSplashActivity exit = start(toExit.intent);
        View exitButton = exit.findViewById(R.id.btn_exit);
        // The exit button is enabled as soon as the screen starts. Pressing it finishes the exit
        // screen with result code 3002 for that request.
        assertTrue(exitButton.isEnabled());
        exitButton.performClick();
        assertEquals(3002, shadowOf(exit).getResultCode());
        assertTrue(exit.isFinishing());
    }
}
