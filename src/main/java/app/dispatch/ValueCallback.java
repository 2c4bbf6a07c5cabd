/*
 * Callback holding a source, an int and a long; the constructor used decides kind, and invoke
 * passes the values to an xa0.a overload whose argument order matches that kind.
 */
package app.dispatch;

import yads.re;
import yads.te;
import yads.xa0;
import yads.xd1;

/** Callback with scalar payload. */
public final class ValueCallback implements xd1 {
    public final int kind;

    public final re source;
    public final int number;
    public final long value;

    /**
     * The int-then-long signature fixes kind 0, which calls xa0.a with number before value.
     */
    public ValueCallback(re source, int number, long value) {
        this.kind = 0;
        this.source = source;
        this.number = number;
        this.value = value;
    }

    /**
     * The long-then-int signature fixes kind 1, so invoke passes value before number.
     */
    public ValueCallback(re source, long value, int number) {
        this.kind = 1;
        this.source = source;
        this.value = value;
        this.number = number;
    }

    @Override
    public final void invoke(Object p) {
        switch (kind) {
            case 0:
                xa0.a(source, number, value, (te) p);
                break;
            default:
                xa0.a(source, value, number, (te) p);
                break;
        }
    }
}
