/*
 * Runnable that, when run, calls c, b or a on the stored ol1 receiver for kind 0, kind 1 or any
 * other value, passing the stored owner, info and data in the same order each time.
 */
package app.dispatch;

import yads.ge1;
import yads.ol1;
import yads.pl1;
import yads.tk1;

/** Runnable calling one of three methods on the receiver. */
public final class TaskRunnable implements Runnable {
    public final int kind;

    public final ol1 receiver;
    public final pl1 owner;
    public final ge1 info;
    public final tk1 data;

    public TaskRunnable(ol1 receiver, pl1 owner, ge1 info, tk1 data, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.owner = owner;
        this.info = info;
        this.data = data;
    }

    @Override
    public final void run() {
        // Every branch dereferences receiver, so it must be non-null by the time run is called.
        switch (kind) {
            case 0:
                receiver.c(owner, info, data);
                break;
            case 1:
                receiver.b(owner, info, data);
                break;
            default:
                receiver.a(owner, info, data);
                break;
        }
    }
}
