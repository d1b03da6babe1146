/*
 * Static lookup tables for JSON text, filled once by the static initializer. They record which
 * characters may start or continue an identifier, which need escaping in double- or single-quoted
 * strings, and the letter written after a backslash for each escapable character. isSpecialChar
 * checks a character against the double-quote table.
 */
package unnamed;

public final class JsonCharTable {
    /**
     * Indexed by char code 0–255; true only for A–Z, a–z and '_'.
     */
    public static final boolean[] identifierStartFlags = new boolean[256];
    /**
     * Same as identifierStartFlags plus the digits 0–9, so "a1" is a valid identifier and "1a" is
     * not.
     */
    public static final boolean[] identifierFlags = new boolean[256];
    /**
     * Size 93 covers codes up to '\\' (92), the highest character any escape table marks.
     */
    public static final boolean[] doubleQuoteEscapeFlags = new boolean[93];
    public static final boolean[]  singleQuoteEscapeFlags = new boolean[93];
    public static final char[] escapeChars = new char[93];

    /**
     * The length check keeps codes of 93 and above from indexing past the array; e.g. '}' (125)
     * gives false and '"' (34) gives true.
     */
    public static boolean isSpecialChar(char ch) {
        return (ch < doubleQuoteEscapeFlags.length) && doubleQuoteEscapeFlags[ch];
    }

    static {
        for (char i = '\000'; i < identifierStartFlags.length; i = (char)(i + '\001')) {
            if ((i >= 'A') && (i <= 'Z')) {
                identifierStartFlags[i] = true;
            } else if ((i >= 'a') && (i <= 'z')) {
                identifierStartFlags[i] = true;
            } else if (i == '_') {
                identifierStartFlags[i] = true;
            }
        }
        for (char i = '\000'; i < identifierFlags.length; i = (char)(i + '\001')) {
            if ((i >= 'A') && (i <= 'Z')) {
                identifierFlags[i] = true;
            } else if ((i >= 'a') && (i <= 'z')) {
                identifierFlags[i] = true;
            } else if (i == '_') {
                identifierFlags[i] = true;
            } else if ((i >= '0') && (i <= '9')) {
                identifierFlags[i] = true;
            }
        }
        doubleQuoteEscapeFlags['\b'] = true;
        doubleQuoteEscapeFlags['\n'] = true;
        doubleQuoteEscapeFlags['\f'] = true;
        doubleQuoteEscapeFlags['\r'] = true;
        doubleQuoteEscapeFlags['"'] = true;
        doubleQuoteEscapeFlags['\\'] = true;
        singleQuoteEscapeFlags['\b'] = true;
        singleQuoteEscapeFlags['\n'] = true;
        singleQuoteEscapeFlags['\f'] = true;
        singleQuoteEscapeFlags['\r'] = true;
        singleQuoteEscapeFlags['\''] = true;
        singleQuoteEscapeFlags['\\'] = true;

        escapeChars['\b'] = 'b';
        escapeChars['\n'] = 'n';
        escapeChars['\f'] = 'f';
        escapeChars['\r'] = 'r';
        escapeChars['"'] = '"';
        escapeChars['\''] = '\'';
        escapeChars['\\'] = '\\';
        // Tab has an escape letter, but neither flag table marks it, so isSpecialChar('\t')
        // returns false.
        escapeChars['\t'] = 't';
    }
}
