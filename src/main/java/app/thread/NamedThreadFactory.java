/*
 * ThreadFactory that wraps each Runnable in a new, unstarted Thread carrying the name and daemon
 * flag fixed in the constructor.
 */
package app.thread;

import java.util.concurrent.ThreadFactory;

/**
 * 用于命名Thread的工厂类
 */
public final class NamedThreadFactory implements ThreadFactory {

    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(final String name, final boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(final Runnable r) {
        // Every thread from one factory gets the same name.
        final Thread thread = new Thread(r, name);
        thread.setDaemon(daemon);
        return thread;
    }
}
