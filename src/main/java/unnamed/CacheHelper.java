/*
 * A named store with two back ends. The constructor opens a private SharedPreferences file and a
 * files-dir subdirectory under the same name. put and get handle simple values, with the type of
 * each value kept from put to get. saveObject and readObject serialize values to one file per key,
 * and both are synchronized on this instance so that a read and a write do not overlap.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A named persistent store: put/get keep booleans, numbers and strings in SharedPreferences;
 * saveObject/readObject keep Serializable values as files in the app's files dir.
 */
public class CacheHelper {
    public final SharedPreferences prefs;
    public final File dir;

    public CacheHelper(Context context, String name) {
        // MODE_PRIVATE keeps the preferences to this app, and the same name is reused below for
        // the object directory.
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        dir = new File(context.getFilesDir(), name);
        // Created up front so saveObject can write files into it; a directory that already exists
        // is fine.
        dir.mkdirs();
    }

    /** A null value removes the key. */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        // Boolean, Integer and Long keep their types. Any other value, a Float or Double included,
        // is stored as its toString text, so 1.5f comes back from get as the String "1.5".
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        // commit writes to disk before returning, so a get right afterwards sees the value. The
        // calling thread waits for the write.
        editor.commit();
    }

    public Object get(String key, Object defaultValue) {
        // getAll reads the whole map to fetch one key. The value has the type it was put with:
        // Boolean, Integer, Long or String.
        Object value = prefs.getAll().get(key);
        // A stored value is returned even when its type differs from the default's, so a caller's
        // cast must match how the value was put.
        return value == null ? defaultValue : value;
    }

    /** A null value deletes the stored one. */
    public synchronized void saveObject(String key, Object value) {
        // The key is used directly as a file name, so it must not contain path separators.
        File file = new File(dir, key);
        if (value == null) {
            file.delete();
            return;
        }
        // try-with-resources closes the stream even on failure. An IOException is only logged, so
        // the caller is not told the save failed.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (IOException e) {
            Logger.logError("CacheHelper", "saveObject " + key + ": " + e);
        }
    }

    /** null when nothing is stored under key. */
    public synchronized Object readObject(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // Gives back whatever was serialized; the caller casts it.
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // A file that cannot be read or deserialized gives null, just like a missing one,
            // after it is logged.
            Logger.logError("CacheHelper", "readObject " + key + ": " + e);
            return null;
        }
    }
}
