package task;

import android.os.Handler;

/**
 * A task posted on its handler.
 */
public class HandlerTask implements Runnable {
    public Handler handler;

    /**
     * The body is empty, so running it only takes it off the handler's queue.
     */
    @Override
    public void run() {
    }
}
