package task;

import android.os.Handler;

/**
 * A task posted on its handler; it notes the thread it ran on.
 */
public class HandlerTask implements Runnable {
    public Handler handler;
    public volatile Thread ranOn;

    @Override
    public void run() {
        ranOn = Thread.currentThread();
    }
}
