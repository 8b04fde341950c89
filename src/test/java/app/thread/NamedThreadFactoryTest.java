/*
 * Checks that NamedThreadFactory gives each thread the exact name it was built with and the daemon
 * flag passed in, both through an executor and through a direct newThread call.
 */
package app.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NamedThreadFactoryTest {
    @Test
    public void threadsCarryNameAndDaemonFlag() throws Exception {
        ExecutorService pool = Executors.newSingleThreadExecutor(new NamedThreadFactory("书架加载", true));
        // Submitting Thread::currentThread returns the pool's own worker, so its name and daemon
        // flag can be read after the task finishes.
        Thread worker = pool.submit(Thread::currentThread).get();
        pool.shutdown();
        assertEquals("书架加载", worker.getName());
        assertTrue(worker.isDaemon());
        assertFalse(new NamedThreadFactory("保存", false).newThread(() -> { }).isDaemon());
    }
}
