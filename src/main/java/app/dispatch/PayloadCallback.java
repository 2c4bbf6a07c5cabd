/*
 * Callback that captures a source and a ca0 payload and, on invoke, hands both with the incoming
 * value cast to te to one of four xa0 methods chosen by kind.
 */
package app.dispatch;

import yads.ca0;
import yads.re;
import yads.te;
import yads.xa0;
import yads.xd1;

/** Callback with a ca0 payload. */
public final class PayloadCallback implements xd1 {
    public final int kind;

    public final re source;
    public final ca0 payload;

    public PayloadCallback(re source, ca0 payload, int kind) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
    }

    @Override
    public final void invoke(Object p) {
        // Kinds 0, 1 and 2 use b, a and d in that order, and every other kind uses c.
        switch (kind) {
            case 0:
                xa0.b(source, payload, (te) p);
                break;
            case 1:
                xa0.a(source, payload, (te) p);
                break;
            case 2:
                xa0.d(source, payload, (te) p);
                break;
            default:
                xa0.c(source, payload, (te) p);
                break;
        }
    }
}
