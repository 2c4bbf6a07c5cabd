/*
 * Runnable that runs gt2.a on its stored it2 target when kind is 0, and it2.b on it for any other
 * kind.
 */
package app.dispatch;

import yads.gt2;
import yads.it2;

public final class DelegatingRunnable implements Runnable {
    public final int kind;

    public final it2 target;

    public DelegatingRunnable(it2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: gt2.a(target); break;
            default: it2.b(target); break;
        }
    }
}
