/*
 * Runnable that applies one of four static bm methods to a stored bm target, picked by the kind
 * fixed at construction, so one class can stand in for four different deferred actions.
 */
package app.dispatch;

import yads.bm;

/** Runnable with reference capture. */
public final class BitmapRunnable implements Runnable {
    public final int kind;

    public final bm target;

    public BitmapRunnable(bm target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 map to b, c and a, and every other value runs d.
        switch (kind) {
            case 0:
                bm.b(target);
                break;
            case 1:
                bm.c(target);
                break;
            case 2:
                bm.a(target);
                break;
            default:
                bm.d(target);
                break;
        }
    }
}
