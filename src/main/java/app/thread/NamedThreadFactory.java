/*
 * Creates threads for any ThreadFactory user, such as an executor, giving each one the same fixed
 * name and daemon flag set at construction.
 */
package app.thread;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;

    public final boolean daemon;

    public NamedThreadFactory(String threadName, boolean daemon){
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Threads from one factory all share this name, so it cannot tell them apart.
        Thread thread = new Thread(runnable, this.threadName);
        thread.setDaemon(this.daemon);
        return thread;
    }
}
