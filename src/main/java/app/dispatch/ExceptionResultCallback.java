/*
 * Callback that captures a source and an Exception and, when invoked, forwards both with the
 * incoming value cast to te to one of four xa0 methods chosen by kind.
 */
package app.dispatch;

import yads.re;
import yads.te;
import yads.xa0;
import yads.xd1;

/** Callback with exception context. */
public final class ExceptionResultCallback implements xd1 {
    public final int kind;

    public final re source;
    public final Exception exception;

    public ExceptionResultCallback(re source, Exception exception, int kind) {
        this.kind = kind;
        this.source = source;
        this.exception = exception;
    }

    @Override
    public final void invoke(Object p) {
        // The order is d, a and b for kinds 0, 1 and 2, and every other kind uses c.
        switch (kind) {
            case 0:
                xa0.d(source, exception, (te) p);
                break;
            case 1:
                xa0.a(source, exception, (te) p);
                break;
            case 2:
                xa0.b(source, exception, (te) p);
                break;
            default:
                xa0.c(source, exception, (te) p);
                break;
        }
    }
}
