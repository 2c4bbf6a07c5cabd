/*
 * Supplier that, on get, passes a stored b30 argument to a pd0 method chosen by kind; kinds 0 to 2
 * treat target as a Class for static calls, while any other kind treats it as a pd0 instance.
 */
package app.dispatch;

import yads.b30;
import yads.k23;
import yads.pd0;

public final class ClassSupplier implements k23 {
    public final int kind;

    public final Object target;
    public final b30 argument;

    public ClassSupplier(Object target, b30 argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: return pd0.c((Class) target, argument);
            case 1: return pd0.b((Class) target, argument);
            case 2: return pd0.a((Class) target, argument);
            // Here target must be a pd0, or the cast throws ClassCastException.
            default: return ((pd0) target).a(argument);
        }
    }
}
