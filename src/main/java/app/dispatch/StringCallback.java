/*
 * Callback that stores a source and a String and, on invoke, forwards both with the incoming value
 * cast to te to xa0.a for kind 0 or xa0.b for any other kind.
 */
package app.dispatch;

import yads.re;
import yads.te;
import yads.xa0;
import yads.xd1;

/** Callback with String argument. */
public final class StringCallback implements xd1 {
    public final int kind;

    public final re source;
    public final String text;

    public StringCallback(re source, String text, int kind) {
        this.kind = kind;
        this.source = source;
        this.text = text;
    }

    @Override
    public final void invoke(Object p) {
        switch (kind) {
            case 0:
                xa0.a(source, text, (te) p);
                break;
            default:
                xa0.b(source, text, (te) p);
                break;
        }
    }
}
