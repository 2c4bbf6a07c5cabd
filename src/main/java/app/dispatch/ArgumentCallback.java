/*
 * Holds a source, a dc2 argument and a kind, and on invoke passes all three plus the incoming
 * value, cast to te, to one of two static xa0 methods chosen by kind.
 */
package app.dispatch;

import yads.dc2;
import yads.lm0;
import yads.re;
import yads.te;
import yads.xa0;
import yads.xd1;

/** Callback with a dc2 argument. */
public final class ArgumentCallback implements xd1 {
    public final int kind;

    public final re source;
    public final dc2 argument;

    public ArgumentCallback(re source, lm0 argument, int kind) {
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final void invoke(Object p) {
        // Kind 0 selects xa0.a, and any other value, including negatives, falls to xa0.b.
        switch (kind) {
            case 0:
                xa0.a(source, argument, (te) p);
                break;
            default:
                xa0.b(source, argument, (te) p);
                break;
        }
    }
}
