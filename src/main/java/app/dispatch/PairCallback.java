/*
 * Callback bundling a source, a yv0 and an ia0; on invoke it forwards all three and the incoming
 * te to xa0.a for kind 0 or to xa0.b otherwise.
 */
package app.dispatch;

import yads.ia0;
import yads.re;
import yads.te;
import yads.xa0;
import yads.xd1;
import yads.yv0;

/** Callback with two arguments. */
public final class PairCallback implements xd1 {
    public final int kind;

    public final re source;
    public final yv0 first;
    public final ia0 second;

    public PairCallback(re source, yv0 first, ia0 second, int kind) {
        this.kind = kind;
        this.source = source;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object p) {
        // Any kind other than 0, including negatives, goes to xa0.b.
        switch (kind) {
            case 0:
                xa0.a(source, first, second, (te) p);
                break;
            default:
                xa0.b(source, first, second, (te) p);
                break;
        }
    }
}
