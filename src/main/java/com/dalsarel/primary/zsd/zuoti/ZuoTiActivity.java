/*
 * Runs a quiz screen over a list of Question objects that QuestionLoader loads by table name,
 * showing one question at a time by zero-based index, with single-choice, true/false,
 * fill-in-blank and no-answer layouts chosen by question type. Moving forward saves the typed
 * blanks into the current question. On the last question the answers are graded, wrong indexes and
 * lost score are collected, and a result dialog is shown. The showAnswer flag turns the same
 * screen into a review mode that reveals answers and explanations. Listener classes reach the
 * shared fields and private navigation through the public static accessors at the end; a changed
 * index shows on screen only after showQuestionOf or a move call.
 */
package com.dalsarel.primary.zsd.zuoti;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalsarel.primary.zsd.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AllCorrectListener;
import unnamed.BackClickListener;
import unnamed.BasicUtil;
import unnamed.ChoiceChangeListener;
import unnamed.DialogUtil;
import unnamed.DraftClickListener;
import unnamed.ExitConfirmListener;
import unnamed.Logger;
import unnamed.NextClickListener;
import unnamed.PreviousClickListener;
import unnamed.Question;
import unnamed.QuestionLoader;
import unnamed.ReviewWrongListener;

public class ZuoTiActivity extends AppCompatActivity implements View.OnClickListener {

    public TextView questionText;
    public RadioButton[] choiceButtons;
    public List<Question> questions;
    /**
     * Starts at 1 here, but onCreate resets it to 0 before the first question is shown; it indexes
     * questions, and the counter view shows it plus one.
     */
    public int currentIndex=1; // 当前题目索引
    public LinearLayout fillLayout;
    public EditText blankInput1, blankInput2, blankInput3,blankInput4,blankInput5,blankInput6;
    /**
     * moveToNext treats questionCount-1 as the last question; setQuestionCount can change it
     * without touching originalCount or the list.
     */
    public int questionCount; // 总题目数
    /**
     * When true, showQuestion shows the explanation, the answer text and the answer image and
     * hides the blank inputs, and moveToNext offers to exit on the last question instead of
     * grading.
     */
    public boolean showAnswer = false; // 是否显示答案
    public boolean hasLoaded=false;
    public ImageView questionImage,answerImage;

    public TextView scoreView, currentIndexView, totalView, subjectName,timeView;
    public  TextView answerView, explanationView;
    public RadioGroup choiceGroup; // 单选题选项的RadioGroup
    /**
     * Names of the last question image and answer image shown; onClick opens these in
     * PhotoViewActivity. They stay null until a question with such an image has been displayed.
     */
    public String questionImageId=null,answerImageId=null;

    /**
     * Made visible only for type 4 questions, which have no answer to enter.
     */
    public TextView noAnswerView;

    // 图片编号为此值时表示没有图片
    public static final String EMPTY_MARK = "0";

    // 分隔符
    public static final String SEPARATOR = "#";

    private static final String TAG="zkf";

    /**
     * Parsed from the first question's totalScore in onCreate; getRemainingScore subtracts
     * wrongScore from it.
     */
    public int totalScore;
    /**
     * Sum of the scores of questions graded wrong; collectWrongIndexes only adds to it, and
     * nothing in this class sets it back to zero.
     */
    public double wrongScore;
    /**
     * Set by collectWrongIndexes: true when the graded list has the same size as the list first
     * loaded.
     */
    public boolean isFullSet;

    /**
     * Size of the list as loaded in onCreate, kept so collectWrongIndexes can tell a full set from
     * a shorter one.
     */
    public int originalCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_zuoti);
        TextView titleView = findViewById(R.id.tv_title);
        // 设置标题
        Intent intent=getIntent();
        String title=intent.getStringExtra("title");
        if (title!=null)
            titleView.setText(title);
        ImageView back= findViewById(R.id.btn_back);
        back.setOnClickListener(new BackClickListener(this));
        timeView= findViewById(R.id.tv_time);

        // The table name selects which question set the loader returns.
        String tableName=intent.getStringExtra("tableName");
        QuestionLoader questionLoader=new QuestionLoader();
        questions=questionLoader.loadQuestions(tableName);
        // With a null list, onCreate returns before any question view is looked up or any
        // navigation listener is attached.
        if (questions==null)
            return;
        questionCount=questions.size();
        originalCount=questionCount;
        currentIndex=0;
        showAnswer=false;

        questionText = findViewById(R.id.question);
        // Four radio buttons shared by single-choice questions (up to four labels) and true/false
        // questions (the first two). A button's array index is the value that selectedIndex holds
        // and that answer codes are compared against.
        choiceButtons = new RadioButton[4];
        choiceButtons[0] = findViewById(R.id.answerA);
        choiceButtons[1] = findViewById(R.id.answerB);
        choiceButtons[2] = findViewById(R.id.answerC);
        choiceButtons[3] = findViewById(R.id.answerD);
        fillLayout = findViewById(R.id.ll_tk);
        blankInput1 = findViewById(R.id.et_1);
        blankInput2 = findViewById(R.id.et_2);
        blankInput3 = findViewById(R.id.et_3);
        blankInput4 = findViewById(R.id.et_4);
        blankInput5 = findViewById(R.id.et_5);
        blankInput6 = findViewById(R.id.et_6);

        questionImage= findViewById(R.id.img_ti);
        answerImage= findViewById(R.id.img_daan);
        // Both image views are handled by this activity's onClick, which opens the remembered
        // image in PhotoViewActivity.
        questionImage.setOnClickListener(this);
        answerImage.setOnClickListener(this);

        Button nextButton = findViewById(R.id.btn_next);
        Button previousButton = findViewById(R.id.btn_previous);
        ImageView caogao= findViewById(R.id.img_caogao);
        caogao.setOnClickListener(new DraftClickListener(this));


        currentIndexView = findViewById(R.id.scur);
        totalView = findViewById(R.id.stotal);
        subjectName = findViewById(R.id.sname);
        scoreView = findViewById(R.id.sscore);
        answerView = findViewById(R.id.tv_daan);
        explanationView = findViewById(R.id.explaination);
        noAnswerView=findViewById(R.id.tv_nozuoda);

        choiceGroup = findViewById(R.id.radioGroup);

        nextButton.setOnClickListener(new NextClickListener(this));
        previousButton.setOnClickListener(new PreviousClickListener(this));
        choiceGroup.setOnCheckedChangeListener(new ChoiceChangeListener(this));


        // The first question supplies totalScore for the whole set; its text must be an integer or
        // Integer.parseInt throws NumberFormatException.
        Question question=questions.get(0);
        totalScore=Integer.parseInt(question.totalScore);
        showQuestion(question);
    }

    /**
     * 显示当前题目的内容
     */
    private void showQuestion(Question question) {
        // Fills the header, the optional answer panel and the images, then hands off to a layout
        // method chosen by question type.
        subjectName.setText(question.subject);
        scoreView.setText("["+question.score+"分]");
        currentIndexView.setText("" + (currentIndex + 1));
        totalView.setText("/" + questionCount);
        questionText.setText(question.content);

        // 控制答案区域显示

        if (showAnswer){
            // 显示正确答案
            explanationView.setVisibility(View.VISIBLE);
            explanationView.setText(question.explanation);
            answerView.setVisibility(View.VISIBLE);
            answerView.setText(getAnswerText(question));
        }else {
            explanationView.setVisibility(View.GONE);
            answerView.setVisibility(View.GONE);
        }

        // imageId must be non-null. EMPTY_MARK hides the image; any other value is resolved as a
        // drawable name and remembered for onClick.
        if (question.imageId.equals(EMPTY_MARK))
            questionImage.setVisibility(View.GONE);
        else {
            questionImage.setVisibility(View.VISIBLE);
            Logger.log(TAG,"题有图片，题号"+question.number);
            questionImage.setImageResource(BasicUtil.getDrawableResId(this,question.imageId));
            questionImageId=question.imageId;
        }

        if (showAnswer){
            // The answer image is only touched in review mode; when showAnswer is false,
            // answerImage keeps whatever visibility it already had.
            if (question.answerImageId.equals(EMPTY_MARK))
                answerImage.setVisibility(View.GONE);
            else {
                answerImage.setVisibility(View.VISIBLE);
                answerImage.setImageResource(BasicUtil.getDrawableResId(this,question.answerImageId));
                answerImageId=question.answerImageId;
            }
        }

        // 根据题目类型选择展示的视图
        switch (question.type) {
            // Type codes: 0 single choice, 1 multiple choice, 2 fill-in, 3 true/false, 4 no
            // answer. Type 1 calls no layout method.
            case 0: // 单选题
                showChoiceLayout(question);
                break;
            case 1: // 多选题
                break;
            case 2: // 填空题
                showFillLayout(question);
                break;
            case 3: // 判断题
                showTrueFalseLayout(question);
                break;
            case 4: //无答案题
                showNoAnswerLayout(question);
                break;
        }
    }

    /**
     * 展示填空题布局
     */
    private void showFillLayout(Question question) {
        choiceGroup.setVisibility(View.GONE);
        // In review mode the inputs are hidden, but setupBlankInputs still runs, so their contents
        // and visibility match this question.
        if (showAnswer)
            fillLayout.setVisibility(View.GONE);
        else
            fillLayout.setVisibility(View.VISIBLE);
        noAnswerView.setVisibility(View.GONE);

        setupBlankInputs(question);

    }

    /**
     * 显示单选题布局
     */
    private void showChoiceLayout(Question question) {
        choiceGroup.setVisibility(View.VISIBLE);
        fillLayout.setVisibility(View.GONE);
        noAnswerView.setVisibility(View.GONE);
        setupChoiceLabels(question);
    }

    /**
     * 判断题选项：[错,对]
     */
    private void showTrueFalseLayout(Question question) {
        choiceGroup.setVisibility(View.VISIBLE);
        fillLayout.setVisibility(View.GONE);
        noAnswerView.setVisibility(View.GONE);
        setupTrueFalseOptions(question);
    }

    /**
     * 设置填空题输入框
     */
    private void setupBlankInputs(Question question) {
        // The number of blanks as text, from "1" to "6".
        String count = question.itemCount;

        // 清空所有输入框内容
        blankInput1.setText("");
        blankInput2.setText("");
        blankInput3.setText("");
        blankInput4.setText("");
        blankInput5.setText("");
        blankInput6.setText("");
        // 恢复已保存的答案：saveBlankAnswers存的是以"#"连接的各空内容
        if (question.userAnswer != null) {
            EditText[] inputs = {blankInput1, blankInput2, blankInput3, blankInput4, blankInput5, blankInput6};
            // The limit of -1 keeps trailing empty parts, so "5##" restores three fields: "5", "",
            // "". Any parts beyond the sixth are ignored.
            String[] saved = question.userAnswer.split(SEPARATOR, -1);
            for (int i = 0; i < saved.length && i < inputs.length; i++) {
                inputs[i].setText(saved[i]);
            }
        }


        // 根据空的数量设置可见的输入框
        switch (count) {
            case "5":
                blankInput1.setVisibility(View.VISIBLE);
                blankInput2.setVisibility(View.VISIBLE);
                blankInput3.setVisibility(View.VISIBLE);
                blankInput4.setVisibility(View.VISIBLE);
                blankInput5.setVisibility(View.VISIBLE);
                blankInput6.setVisibility(View.GONE);
                break;
            case "6":
                blankInput1.setVisibility(View.VISIBLE);
                blankInput2.setVisibility(View.VISIBLE);
                blankInput3.setVisibility(View.VISIBLE);
                blankInput4.setVisibility(View.VISIBLE);
                blankInput5.setVisibility(View.VISIBLE);
                blankInput6.setVisibility(View.VISIBLE);
                break;
            case "4":
                blankInput1.setVisibility(View.VISIBLE);
                blankInput2.setVisibility(View.VISIBLE);
                blankInput3.setVisibility(View.VISIBLE);
                blankInput4.setVisibility(View.VISIBLE);
                blankInput5.setVisibility(View.GONE);
                blankInput6.setVisibility(View.GONE);
                break;
            case "3":
                blankInput1.setVisibility(View.VISIBLE);
                blankInput2.setVisibility(View.VISIBLE);
                blankInput3.setVisibility(View.VISIBLE);
                blankInput4.setVisibility(View.GONE);
                blankInput5.setVisibility(View.GONE);
                blankInput6.setVisibility(View.GONE);
                break;
            case "2":
                blankInput1.setVisibility(View.VISIBLE);
                blankInput2.setVisibility(View.VISIBLE);
                blankInput3.setVisibility(View.GONE);
                blankInput4.setVisibility(View.GONE);
                blankInput5.setVisibility(View.GONE);
                blankInput6.setVisibility(View.GONE);
                break;
            case "1":
                blankInput1.setVisibility(View.VISIBLE);
                blankInput2.setVisibility(View.GONE);
                blankInput3.setVisibility(View.GONE);
                blankInput4.setVisibility(View.GONE);
                blankInput5.setVisibility(View.GONE);
                blankInput6.setVisibility(View.GONE);
                break;
        }
    }

    private void showNoAnswerLayout(Question question) {
        noAnswerView.setVisibility(View.VISIBLE);
        choiceGroup.setVisibility(View.GONE);
        fillLayout.setVisibility(View.GONE);
    }

    private void setupTrueFalseOptions(Question question) {
        // 判断题通常有两个选项：正确和错误
        choiceButtons[0].setVisibility(View.VISIBLE);
        choiceButtons[1].setVisibility(View.VISIBLE);
        choiceButtons[2].setVisibility(View.GONE);
        choiceButtons[3].setVisibility(View.GONE);

        // 设置选项文本
        choiceButtons[0].setText("错");
        choiceButtons[1].setText("对");

    }

    /**
     * 切换到下一题
     */
    private void moveToNext() {
        // 保存当前题目的用户答案
        if (currentIndex<questionCount-1){
            // Blanks are saved for the question being left, before currentIndex moves on. The
            // last question's blanks are saved before grading below.
            saveBlankAnswers(currentIndex);

            // 显示下一题
            currentIndex++;
            // showQuestion picks the layout first, so the visibility check below sees this
            // question's layout.
            Question questionNext=questions.get(currentIndex);
            showQuestion(questionNext);

            // 根据题目类型恢复答案
            if (choiceGroup.getVisibility() == View.VISIBLE) {
                // clearCheck runs first so the previous question's choice does not stay checked. A
                // selectedIndex of -1 means nothing was chosen; any other value must be 0 to 3 to
                // index choiceButtons.
                choiceGroup.clearCheck();
                int chosen = questionNext.selectedIndex;
                if (chosen != -1) {
                    choiceButtons[chosen].setChecked(true);
                }
            }

            // 更新进度
            currentIndexView.setText("" + (currentIndex+1));

            scoreView.setText("["+questionNext.score+"分]");
        }else
        if (currentIndex==questionCount-1&&showAnswer){
            // On the last question in review mode there is nothing left to grade, so only an exit
            // is offered.
            DialogUtil.showConfirmDialog(this, "已经到达最后一题，是否退出？", new ExitConfirmListener(this));
        }else {
            // Last question while answering: its blanks are saved first so they take part in the
            // grading that follows.
            saveBlankAnswers(currentIndex);
            List<Integer> wrongIndexes=collectWrongIndexes(questions);
            // collectWrongIndexes returns null for an empty list, and then no dialog is shown.
            if (wrongIndexes==null)
                return;
            if (wrongIndexes.size()==0){
                DialogUtil.showConfirmDialog(this, "恭喜你全部回答正确！",new AllCorrectListener(this));
            }else {
                // Example: 10 questions with 3 wrong indexes reports 7 right and 3 wrong;
                // ReviewWrongListener receives the wrong indexes.
                DialogUtil.showConfirmDialog(this, "您答对了"+(questions.size()-wrongIndexes.size())+"道题目，答错了"+wrongIndexes.size()+"道题目。是否查看错题？",
                        new ReviewWrongListener(this,wrongIndexes));
            }

        }
    }

    private void setupChoiceLabels(Question question) {
        // Labels are cleared first, so a question with too few option parts shows blank buttons
        // rather than the previous question's text.
        choiceButtons[0].setText("");
        choiceButtons[1].setText("");
        choiceButtons[2].setText("");
        choiceButtons[3].setText("");
        // split without a limit drops trailing empty parts: "a#b#" gives 2 parts, so with
        // itemCount "3" the length check fails and all three labels stay blank.
        String[] options = question.options.split(SEPARATOR);
        // Only itemCount "2" to "4" set visibility; any other value leaves the buttons as the
        // previous question left them.
        switch (question.itemCount) {
            case "2":
                choiceButtons[0].setVisibility(View.VISIBLE);
                choiceButtons[1].setVisibility(View.VISIBLE);
                choiceButtons[2].setVisibility(View.GONE);
                choiceButtons[3].setVisibility(View.GONE);
                if (options.length>=2){
                    choiceButtons[0].setText(options[0]);
                    choiceButtons[1].setText(options[1]);
                }
                break;
            case "3":
                choiceButtons[0].setVisibility(View.VISIBLE);
                choiceButtons[1].setVisibility(View.VISIBLE);
                choiceButtons[2].setVisibility(View.VISIBLE);
                choiceButtons[3].setVisibility(View.GONE);
                if (options.length>=3){
                    choiceButtons[0].setText(options[0]);
                    choiceButtons[1].setText(options[1]);
                    choiceButtons[2].setText(options[2]);
                }
                break;
            case "4":
                choiceButtons[0].setVisibility(View.VISIBLE);
                choiceButtons[1].setVisibility(View.VISIBLE);
                choiceButtons[2].setVisibility(View.VISIBLE);
                choiceButtons[3].setVisibility(View.VISIBLE);
                if (options.length>=4){
                    choiceButtons[0].setText(options[0]);
                    choiceButtons[1].setText(options[1]);
                    choiceButtons[2].setText(options[2]);
                    choiceButtons[3].setText(options[3]);
                }
                break;
        }
    }

    /**
     * 保存填空题的答案，各空之间以"#"分隔
     */
    private void saveBlankAnswers(int index){
        // Builds userAnswer from the visible inputs in order: the first input overwrites it, and
        // each later visible input appends "#" and its text. Example: three visible inputs holding
        // "5", "" and "7" give "5##7". setupBlankInputs splits this back into the same three
        // fields, and collectWrongIndexes compares it with answer exactly.
        if (blankInput1.getVisibility()==View.VISIBLE&&blankInput1.getText()!=null){
            questions.get(index).userAnswer=blankInput1.getText().toString();
        }
        if (blankInput2.getVisibility()==View.VISIBLE&&blankInput2.getText()!=null){
            // A later blank only appends when userAnswer already holds text from an earlier step.
            if (questions.get(index).userAnswer!=null){
                questions.get(index).userAnswer+="#"+blankInput2.getText().toString();
            }
        }
        if (blankInput3.getVisibility()==View.VISIBLE&&blankInput3.getText()!=null){
            if (questions.get(index).userAnswer!=null)
                questions.get(index).userAnswer+="#"+blankInput3.getText().toString();
        }
        if (blankInput4.getVisibility()==View.VISIBLE&&blankInput4.getText()!=null){
            if (questions.get(index).userAnswer!=null)
                questions.get(index).userAnswer+="#"+blankInput4.getText().toString();
        }
        if (blankInput5.getVisibility()==View.VISIBLE&&blankInput5.getText()!=null){
            if (questions.get(index).userAnswer!=null)
                questions.get(index).userAnswer+="#"+blankInput5.getText().toString();
        }
        if (blankInput6.getVisibility()==View.VISIBLE&&blankInput6.getText()!=null){
            if (questions.get(index).userAnswer!=null)
                questions.get(index).userAnswer+="#"+blankInput6.getText().toString();
        }
    }

    //获得答题限时，每题1.5分钟
    private long getTimeLimit(){
        // Allows 1.5 minutes per question, in milliseconds: 10 questions give 10*1.5*60*1000 =
        // 900000. A null or empty list gives 0.
        long timeLimitMillis;
        if (questions==null||questions.size()==0)
            timeLimitMillis=0;
        else
            timeLimitMillis=(int)(questions.size()*1.5F*60*1000);
        return timeLimitMillis;
    }

    /**
     * 展示当前Question对应的答案文本
     */
    private String getAnswerText(Question question) {
        // Stays empty unless the type and answer code match a case below. Single-choice codes "0"
        // to "3" become A to D, and true/false codes "0" and "1" become 错 and 对. Fill-in,
        // multiple-choice and no-answer questions show no answer text.
        String answerText="";
        switch (question.type){
            case 0:
                // answer must be non-null for types 0 and 3, since equals is called on it.
                if (question.answer.equals("0"))//A
                    answerText="正确答案是："+"A";
                if (question.answer.equals("1"))//B
                    answerText="正确答案是："+"B";
                if (question.answer.equals("2"))//C
                    answerText="正确答案是："+"C";
                if (question.answer.equals("3"))//D
                    answerText="正确答案是："+"D";
                break;
            case 2:
                break;
            case 3:
                if (question.answer.equals("0"))
                    answerText="正确答案是："+"错";
                if (question.answer.equals("1"))
                    answerText="正确答案是："+"对";
                break;
            case 1:
            case 4:
                break;

        }
        return answerText;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()){
            case R.id.img_ti:
                // Holds the name of the last question image shown; null means none has been shown
                // yet, so nothing opens.
                if (questionImageId==null)
                    return;
                intent=new Intent(this,PhotoViewActivity.class);
                intent.putExtra("picId",questionImageId);

                startActivity(intent);
                break;
            case R.id.img_daan:
                if (answerImageId==null)
                    return;
                intent=new Intent(this,PhotoViewActivity.class);
                intent.putExtra("picId",answerImageId);
                startActivity(intent);
                break;
        }
    }

    private void moveToPrevious() {
        // At the first question nothing happens.
        if (currentIndex>0){
            currentIndex--;
            Question questionPre=questions.get(currentIndex);
            showQuestion(questionPre);
            // 根据题目类型恢复答案
            if (choiceGroup.getVisibility() == View.VISIBLE) {
                choiceGroup.clearCheck();
                int chosen = questionPre.selectedIndex;
                if (chosen != -1) {
                    choiceButtons[chosen].setChecked(true);
                }
            }
            // 更新进度
            currentIndexView.setText("" + (currentIndex+1));
            scoreView.setText("["+questionPre.score+"分]");
        }
    }


    private double getRemainingScore(){
        // Example: totalScore 100, with wrong questions scored 2.5 and 5, gives 92.5.
        return totalScore-wrongScore;
    }

    /**
     * 返回在questions数组中的错题的索引
     */
    private List<Integer> collectWrongIndexes(List<Question> questions){
        // An empty list yields null rather than an empty result; moveToNext takes that as nothing
        // to report.
        if (questions==null|questions.size()==0)
            return null;
        // The result depends only on list size compared with originalCount, not on which questions
        // are in the list.
        if (questions.size()==originalCount)
            isFullSet=true;
        else
            isFullSet=false;
        List<Integer> wrongIndexes=new ArrayList<>();
        Question question;
        for (int i=0;i<questions.size();i++){
            question=questions.get(i);
            switch (question.type){
                case 0://单选
                    // Choice answers are stored as the option index in text, so a selectedIndex of
                    // 2 becomes "2". An unanswered question has selectedIndex -1, which gives
                    // "-1"; no code from "0" to "3" equals that, so the question counts as wrong.
                    if (!question.answer.equals(question.selectedIndex+""))
                    {
                        wrongIndexes.add(i);
                        // score must parse as a double, or Double.parseDouble throws
                        // NumberFormatException.
                        wrongScore+=Double.parseDouble(question.score);
                    }
                    break;
                case 1://多选
                    break;
                case 2://填空
                    // Fill-in answers must equal the "#"-joined userAnswer exactly. A null
                    // userAnswer never equals the answer, so an unsaved question counts as wrong.
                    if (!question.answer.equals(question.userAnswer))
                    {
                        wrongIndexes.add(i);
                        wrongScore+=Double.parseDouble(question.score);
                    }
                    break;
                case 3://判断
                    if (!question.answer.equals(question.selectedIndex+""))
                    {
                        wrongIndexes.add(i);
                        wrongScore+=Double.parseDouble(question.score);
                    }
                    break;
                case 4://无答案
                    break;
            }
        }
        return wrongIndexes;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * These static accessors let listener objects read and change this activity's state and call
     * its private navigation methods; each setter returns the value it assigned.
     */
    public static  boolean setAnswerMode(ZuoTiActivity zuoTiActivity, boolean mode){
        return zuoTiActivity.showAnswer=mode;
    }

    public static RadioButton[] getChoiceButtons(ZuoTiActivity zuoTiActivity){
        return zuoTiActivity.choiceButtons;
    }

    public static int getCurrentIndex(ZuoTiActivity zuoTiActivity){
        return zuoTiActivity.currentIndex;
    }

    /**
     * Only assigns the index; nothing is redrawn until showQuestionOf or a move call.
     */
    public static int setCurrentIndex(ZuoTiActivity zuoTiActivity,int index){//索引
            return zuoTiActivity.currentIndex=index;
    }

    /**
     * Changes where moveToNext treats the last question, without touching originalCount or the
     * list.
     */
    public static int setQuestionCount(ZuoTiActivity zuoTiActivity, int count){
        return zuoTiActivity.questionCount=count;
    }

    /**
     * Returns the activity's own list object as a raw List, so changes made through it are seen by
     * display and grading.
     */
    public static List getQuestions(ZuoTiActivity zuoTiActivity){
        return zuoTiActivity.questions;
    }

    public static RadioGroup getChoiceGroup(ZuoTiActivity zuoTiActivity){
        return zuoTiActivity.choiceGroup;
    }

    public static void callPrevious(ZuoTiActivity zuoTiActivity){
        zuoTiActivity.moveToPrevious();
    }

    public static void callNext(ZuoTiActivity zuoTiActivity){
        // Runs the same save, advance or grade logic as the Next button.
        zuoTiActivity.moveToNext();
    }

    public static void showQuestionOf(ZuoTiActivity zuoTiActivity,Question question){
        zuoTiActivity.showQuestion(question);
    }
}
