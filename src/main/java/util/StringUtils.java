/*
 * Debug-logs prefix and value, concatenated, under the AdLog tag.
 */
package util;

import android.util.Log;

public class StringUtils {
    public static void logValue(String prefix, Object value) {
        Log.d("AdLog", prefix + value);
    }
}
