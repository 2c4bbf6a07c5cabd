/*
 * Callback holding a source and an int; on invoke it passes both with the incoming value, cast to
 * te, to one of four xa0 methods selected by kind.
 */
package app.dispatch;

import yads.re;
import yads.te;
import yads.xa0;
import yads.xd1;

/** Callback with int payload. */
public final class IntCallback implements xd1 {
    public final int kind;

    public final re source;
    public final int number;

    public IntCallback(re source, int number, int kind) {
        this.kind = kind;
        this.source = source;
        this.number = number;
    }

    @Override
    public final void invoke(Object p) {
        // Kind 0 maps to c, 1 to d and 2 to b, and every other kind to a.
        switch (kind) {
            case 0:
                xa0.c(source, number, (te) p);
                break;
            case 1:
                xa0.d(source, number, (te) p);
                break;
            case 2:
                xa0.b(source, number, (te) p);
                break;
            default:
                xa0.a(source, number, (te) p);
                break;
        }
    }
}
