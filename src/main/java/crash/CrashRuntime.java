package crash;

import android.content.Context;

/**
 * The crash reporter's state: the app context and its configuration.
 */
public class CrashRuntime {
    public static Context appContext;
    public static final ConfigManager configManager = new ConfigManager();

    public static class ConfigManager {
        public Object paramsProvider;

        /**
         * Gives the reporter its parameters if none were set; "0" is the id that counts as none.
         */
        public void ensureInit() {
            // Only fills in the default; a provider already set is kept, so calling again changes
            // nothing.
            if (paramsProvider == null) {
                paramsProvider = new CommonParams("0");
            }
        }
    }
}
