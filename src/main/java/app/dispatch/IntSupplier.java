/*
 * Supplier that, on each get call, passes its stored int to hj_2.a when kind is 0, or to hj_2.b
 * for any other kind.
 */
package app.dispatch;

import yads.hj_2;
import yads.k23;

public final class IntSupplier implements k23 {
    public final int kind;
    public final int value;

    public IntSupplier(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: return hj_2.a(value);
            default: return hj_2.b(value);
        }
    }
}
