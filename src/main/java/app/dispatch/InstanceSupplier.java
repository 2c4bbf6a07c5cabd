/*
 * Supplier that builds a new kd0 on each get when kind is 0, and otherwise returns whatever xd0.a
 * produces.
 */
package app.dispatch;

import yads.k23;
import yads.kd0;
import yads.xd0;

public final class InstanceSupplier implements k23 {
    public final int kind;

    public InstanceSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: return new kd0();
            default: return xd0.a();
        }
    }
}
