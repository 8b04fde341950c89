/*
 * Debug logging under the "AdLog" tag, plus a helper that turns an exception's stack trace into
 * text.
 */
package logging;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class AdLog {
    public static void log(String msg) {
        Log.d("AdLog", msg);
    }

    /**
     * Captures exactly what printStackTrace would print, including causes, as one string.
     */
    public static String stackTraceOf(Throwable th) {
        StringWriter writer = new StringWriter();
        th.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
