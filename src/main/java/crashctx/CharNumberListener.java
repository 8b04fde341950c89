package crashctx;

import android.content.Context;
import android.os.Build;

import crash.EditListener;
import json.JsonBuilder;

/**
 * The crash context assembly: adds the crash type and the app's header to a crash record.
 */
public class CharNumberListener {
    /**
     * Static and null until assigned.
     */
    public static CharNumberListener assembly;
    private final Context context;

    public CharNumberListener(Context context) {
        this.context = context;
    }

    /**
     * Adds to and returns the same event it was given, not a copy; the header is rebuilt on every
     * call.
     */
    public JsonBuilder assemble(EditListener crashType, JsonBuilder event) {
        JsonBuilder header = new JsonBuilder();
        header.put("package", context.getPackageName());
        header.put("os", "Android");
        header.put("os_api", Build.VERSION.SDK_INT);
        event.put("crash_type", crashType.name());
        event.put("header", header.json);
        return event;
    }
}
