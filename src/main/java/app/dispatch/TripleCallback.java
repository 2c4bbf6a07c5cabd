/*
 * Callback capturing a source, a ge1 and a tk1 that, on invoke, forwards them with the incoming
 * value cast to te to xa0.c, xa0.a or xa0.b for kind 0, kind 1 or any other kind.
 */
package app.dispatch;

import yads.ge1;
import yads.re;
import yads.te;
import yads.tk1;
import yads.xa0;
import yads.xd1;

/** Callback with three arguments. */
public final class TripleCallback implements xd1 {
    public final int kind;

    public final re source;
    public final ge1 info;
    public final tk1 data;

    public TripleCallback(re source, ge1 info, tk1 data, int kind) {
        this.kind = kind;
        this.source = source;
        this.info = info;
        this.data = data;
    }

    @Override
    public final void invoke(Object p) {
        // The cast to te happens in every branch, so a wrong argument type fails whatever the
        // kind.
        switch (kind) {
            case 0:
                xa0.c(source, info, data, (te) p);
                break;
            case 1:
                xa0.a(source, info, data, (te) p);
                break;
            default:
                xa0.b(source, info, data, (te) p);
                break;
        }
    }
}
