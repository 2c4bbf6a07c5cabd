/*
 * Supplier that holds an Android Context and, on each get call, returns the result of one of four
 * static nm0 methods applied to it, chosen by kind; any value above 2 or below 0 uses nm0.d.
 */
package app.dispatch;

import android.content.Context;

import yads.k23;
import yads.nm0;

public final class ContextSupplier implements k23 {
    public final int kind;
    public final Context context;

    public ContextSupplier(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: return nm0.a(context);
            case 1: return nm0.b(context);
            case 2: return nm0.c(context);
            default: return nm0.d(context);
        }
    }
}
