/*
 * Passes each int it receives in a straight to b on the stored qb0 target.
 */
package app.dispatch;

import yads.qb0;
import yads.z62;

public final class IntForwarder implements z62 {
    public final qb0 target;

    public IntForwarder(qb0 target) {
        this.target = target;
    }

    public final void a(int p) {
        target.b(p);
    }
}
