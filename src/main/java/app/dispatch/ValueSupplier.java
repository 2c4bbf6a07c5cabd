/*
 * Supplier that, depending on kind, calls c on a cn0 target, passes a yd0 target to nm0.b, or
 * passes a Class target to pd0.a.
 */
package app.dispatch;

import yads.cn0;
import yads.k23;
import yads.nm0;
import yads.pd0;
import yads.yd0;

public final class ValueSupplier implements k23 {
    public final int kind;
    public final Object target;

    public ValueSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // The target's type must match the kind; for example, kind 2 with a target that is not a
        // Class throws ClassCastException.
        switch (kind) {
            case 0: return ((cn0) target).c();
            case 1: return nm0.b((yd0) target);
            default: return pd0.a((Class) target);
        }
    }
}
