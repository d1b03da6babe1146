/*
 * Each call opens the database read-only, reads the whole table into Question objects and closes
 * it again, so nothing stays open between quizzes.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.dalsarel.primary.zsd.base.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads one quiz: the rows of one table of the question database shipped in assets, which is
 * copied to the app's database folder when it isn't there yet (SQLite cannot open an asset).
 */
public class QuestionLoader {
    public static final String DB_NAME = "tiku.db";

    /** The table's questions in number order, or null when the database or the table can't be read. */
    public List<Question> loadQuestions(String tableName) {
        try {
            File file = AppContext.context.getDatabasePath(DB_NAME);
            // The copy happens only when the file is absent; later calls reuse the file, so a
            // changed asset is not picked up while the copy exists.
            if (!file.exists()) {
                // The databases folder may not exist yet on a fresh install.
                file.getParentFile().mkdirs();
                try (InputStream in = AppContext.context.getAssets().open(DB_NAME);
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            // The table name is concatenated rather than bound, since SQLite parameters cannot
            // stand for table names.
            try (Cursor rows = db.rawQuery("SELECT * FROM " + tableName + " ORDER BY number", null)) {
                List<Question> questions = new ArrayList<>();
                while (rows.moveToNext()) {
                    questions.add(new Question(rows));
                }
                return questions;
            } finally {
                // Closed in finally, so the database closes even when building a Question throws.
                db.close();
            }
        } catch (IOException | SQLiteException e) {
            Logger.logError("QuestionLoader", "题库读取失败：" + tableName + " " + e);
            return null;
        }
    }
}
