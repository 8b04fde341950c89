/*
 * Keeps only the ASCII digits of each inserted or pasted run of text.
 */
package flc.ast.dialog;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets only digits into the length input.
 */
public class CharNumberFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder digits = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        // Returning null accepts the text unchanged; otherwise only its digits go in, so pasting
        // "a1b2" inserts "12".
        return digits.length() == end - start ? null : digits;
    }
}
