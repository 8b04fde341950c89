/*
 * Logs prefix plus value at debug level under tag AdLog.
 */
package text;

import android.util.Log;

public class StringUtils {
    public static void logWithValue(String prefix, Object value) {
        Log.d("AdLog", prefix + value);
    }
}
