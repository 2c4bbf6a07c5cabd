/*
 * Callback that stores a source, an int and a boolean and, on invoke, passes them with the
 * incoming te value to one of three xa0 overloads; the argument order of the chosen overload
 * depends on kind.
 */
package app.dispatch;

import yads.re;
import yads.te;
import yads.xa0;
import yads.xd1;

/** Callback with boolean and int arguments. */
public final class BooleanIntCallback implements xd1 {
    public final int kind;

    public final re source;
    public final int number;
    public final boolean flag;

    /**
     * Fixes kind at 0, so an object built this way always reaches the overload that takes the int
     * before the boolean.
     */
    public BooleanIntCallback(re source, int number, boolean flag) {
        this.kind = 0;
        this.source = source;
        this.number = number;
        this.flag = flag;
    }

    public BooleanIntCallback(re source, boolean flag, int number, int kind) {
        this.kind = kind;
        this.source = source;
        this.flag = flag;
        this.number = number;
    }

    @Override
    public final void invoke(Object p) {
        // Kind 1 calls xa0.b with the boolean first, and any kind other than 0 or 1 calls xa0.a,
        // also with the boolean first.
        switch (kind) {
            case 0:
                xa0.a(source, number, flag, (te) p);
                break;
            case 1:
                xa0.b(source, flag, number, (te) p);
                break;
            default:
                xa0.a(source, flag, number, (te) p);
                break;
        }
    }
}
