package app.thread;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String post;

    public final boolean daemon;

    public NamedThreadFactory(String post, boolean daemon){
        this.post = post;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // All threads from this factory share one name; nothing is appended.
        Thread thread = new Thread(runnable, this.post);
        // Set before start; daemon threads don't keep the JVM alive.
        thread.setDaemon(this.daemon);
        return thread;
    }
}
