/*
 * Built only from a positioned Cursor. Every column is looked up by name, so the table's column
 * order does not matter, but each name must exist.
 */
package unnamed;

import android.database.Cursor;

/**
 * One quiz question, read from a row of a quiz table (QuestionLoader). type: 0 single choice,
 * 1 multiple choice, 2 fill in the blanks, 3 true/false, 4 no answer. Options and the blanks'
 * answers are joined with "#"; an image id of "0" means no picture. selectedIndex (-1 for none)
 * and userAnswer hold the learner's answer.
 */
public class Question {
    public final int number;
    public final String subject;
    public final int type;
    public final String content;
    public final String options;
    /**
     * itemCount, score and totalScore are read with getString and kept as text; any arithmetic on
     * them needs parsing by the caller.
     */
    public final String itemCount;
    public final String answer;
    public final String explanation;
    public final String score;
    public final String totalScore;
    public final String imageId;
    public final String answerImageId;
    /**
     * Mutable, unlike the row fields; ReviewWrongListener reads it to re-tick the chosen option
     * when it shows a wrong question.
     */
    public int selectedIndex = -1;
    public String userAnswer;

    /**
     * The cursor must already be on a row; a missing column throws IllegalArgumentException from
     * getColumnIndexOrThrow.
     */
    public Question(Cursor row) {
        number = row.getInt(row.getColumnIndexOrThrow("number"));
        subject = row.getString(row.getColumnIndexOrThrow("subject"));
        type = row.getInt(row.getColumnIndexOrThrow("type"));
        content = row.getString(row.getColumnIndexOrThrow("content"));
        options = row.getString(row.getColumnIndexOrThrow("options"));
        itemCount = row.getString(row.getColumnIndexOrThrow("itemCount"));
        answer = row.getString(row.getColumnIndexOrThrow("answer"));
        explanation = row.getString(row.getColumnIndexOrThrow("explanation"));
        score = row.getString(row.getColumnIndexOrThrow("score"));
        totalScore = row.getString(row.getColumnIndexOrThrow("totalScore"));
        imageId = row.getString(row.getColumnIndexOrThrow("imageId"));
        answerImageId = row.getString(row.getColumnIndexOrThrow("answerImageId"));
    }
}
