/*
 * Crash-storage helpers: the name of the thread that handled each crash type goes to the npth
 * shared preferences, records live under files/npth, writeJson stores a JSON object there as
 * UTF-8, and throwWrapped rethrows a cause as unchecked.
 */
package util;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class CommonUtils {
    /**
     * Keeps the name of the thread that handled the last crash of each kind.
     */
    public static void recordCrashThread(Context context, String crashType, String threadName) {
        // The key is the crash type plus _crash_thread, and a newer crash of the same type
        // overwrites it.
        context.getSharedPreferences("npth", Context.MODE_PRIVATE).edit().putString(crashType + "_crash_thread", threadName).apply();
    }

    public static File getCrashDir(Context context) {
        return new File(context.getFilesDir(), "npth");
    }

    public static void writeJson(File dir, String name, JSONObject json) throws IOException {
        // Creating the directory first lets the file be opened; an existing file of that name is
        // overwritten.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    public static void throwWrapped(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
