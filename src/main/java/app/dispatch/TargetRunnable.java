/*
 * Runnable that applies one of three static pi2 methods to its stored pi2 target, chosen by kind.
 */
package app.dispatch;

import yads.pi2;

/** Runnable with field call. */
public final class TargetRunnable implements Runnable {
    public final int kind;

    public final pi2 target;

    public TargetRunnable(pi2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 runs c and kind 1 runs a, and any other kind runs b.
        switch (kind) {
            case 0:
                pi2.c(target);
                break;
            case 1:
                pi2.a(target);
                break;
            default:
                pi2.b(target);
                break;
        }
    }
}
