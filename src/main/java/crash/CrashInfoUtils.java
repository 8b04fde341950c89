/*
 * Static helpers that each write fixed keys into a crash record's JSONObject. put replaces an
 * existing value, so repeating a call overwrites its keys rather than duplicating them. Only
 * appendActivityInfo tolerates a null ActivityManager.
 */
package crash;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The process, device, memory and task details of a crash record.
 */
public class CrashInfoUtils {
    /**
     * Application.getProcessName is available from API level 28.
     */
    public static String getProcessName() {
        return Application.getProcessName();
    }

    public static void appendDeviceInfo(JSONObject data) throws JSONException {
        data.put("os_version", Build.VERSION.RELEASE);
        data.put("sdk_int", Build.VERSION.SDK_INT);
        data.put("brand", Build.BRAND);
        data.put("model", Build.MODEL);
    }

    public static void appendMemoryInfo(JSONObject data, ActivityManager am) throws JSONException {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // getMemoryInfo fills the passed object, so its fields are read only after this call.
        am.getMemoryInfo(info);
        data.put("avail_mem", info.availMem);
        data.put("total_mem", info.totalMem);
        data.put("low_memory", info.lowMemory);
    }

    public static void appendActivityInfo(JSONObject data, ActivityManager am) throws JSONException {
        // A null manager leaves app_task_count out of the record.
        if (am != null) {
            data.put("app_task_count", am.getAppTasks().size());
        }
    }
}
