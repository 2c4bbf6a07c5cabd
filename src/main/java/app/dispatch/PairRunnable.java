/*
 * Runnable that calls gs.a with its stored gs and e9_2 when kind is 0, and gs.b with the same pair
 * for any other kind.
 */
package app.dispatch;

import yads.e9_2;
import yads.gs;

public final class PairRunnable implements Runnable {
    public final int kind;

    public final gs first;
    public final e9_2 second;

    public PairRunnable(gs first, e9_2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: gs.a(first, second); break;
            default: gs.b(first, second); break;
        }
    }
}
