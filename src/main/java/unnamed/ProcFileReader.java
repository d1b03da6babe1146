/*
 * One static read, and only the file's first line is used.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Reads a /proc stat line into its fields after the command name: field 0 is the state, 11 and 12
 * the user and system ticks. Null when the file can't be read.
 */
public final class ProcFileReader {
    public static String[] readFields(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line = reader.readLine();
            // Cutting after the last ')' skips the command name, which may hold spaces or
            // brackets; for example, "12 (my app) S 1 ..." gives fields starting S, 1.
            return line.substring(line.lastIndexOf(')') + 1).trim().split("\\s+");
        } catch (IOException e) {
            return null;
        }
    }
}
