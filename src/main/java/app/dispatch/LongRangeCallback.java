/*
 * Callback that captures a source, a String and two longs, start and end, and on invoke passes
 * them with the incoming value cast to te to xa0.b for kind 0 or xa0.a otherwise.
 */
package app.dispatch;

import yads.re;
import yads.te;
import yads.xa0;
import yads.xd1;

/** Callback with long range arguments. */
public final class LongRangeCallback implements xd1 {
    public final int kind;

    public final re source;
    public final String text;
    public final long start;
    public final long end;

    public LongRangeCallback(re source, String text, long start, long end, int kind) {
        this.kind = kind;
        this.source = source;
        this.text = text;
        // Both longs are stored as given; nothing here checks how start relates to end.
        this.start = start;
        this.end = end;
    }

    @Override
    public final void invoke(Object p) {
        switch (kind) {
            case 0:
                xa0.b(source, text, start, end, (te) p);
                break;
            default:
                xa0.a(source, text, start, end, (te) p);
                break;
        }
    }
}
