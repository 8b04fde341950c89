package threads;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Threads left out of a crash record: names, or name prefixes, of the runtime's own threads.
 */
public class ThreadFilter {
    /**
     * A plain set lookup matches whole names only, so "Binder:" finds no name that merely starts
     * with it.
     */
    public static final HashSet<String> ignoredNames = new HashSet<>(Arrays.asList("FinalizerDaemon",
            "FinalizerWatchdogDaemon", "ReferenceQueueDaemon", "HeapTaskDaemon", "Signal Catcher", "Binder:", "RenderThread"));
}
