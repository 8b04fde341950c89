package textutil;

public class WhitespaceUtil {
    /**
     * Appends the text with each whitespace run collapsed to one space; with stripLeading, whitespace
     * before the first other character is dropped.
     */
    public static void appendNormalised(StringBuilder accum, String string, boolean stripLeading) {
        // Starts false whatever accum ends with, so a space already in accum can be followed by
        // another.
        boolean lastWasWhite = false;
        boolean reachedNonWhite = false;
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            if (c == ' ' || c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == 160) {
                // A run keeps only its first white character, as ' '. For example, "a \t b" gives
                // "a b", and with stripLeading "  a" gives "a".
                if ((stripLeading && !reachedNonWhite) || lastWasWhite) {
                    continue;
                }
                accum.append(' ');
                lastWasWhite = true;
            } else {
                accum.append(c);
                lastWasWhite = false;
                reachedNonWhite = true;
            }
        }
    }
}
