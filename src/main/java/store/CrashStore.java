package store;

import android.content.Context;

import crash.CrashRuntime;

/**
 * Where crash records are kept: under the app context's crash directory.
 */
public class CrashStore {
    private static CrashStore sInstance;
    public final Context context;

    private CrashStore(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so concurrent first calls build one instance. CrashRuntime.appContext is read
     * on the first call only.
     */
    public static synchronized CrashStore getInstance() {
        if (sInstance == null) {
            sInstance = new CrashStore(CrashRuntime.appContext);
        }
        return sInstance;
    }
}
