package chat;

import android.content.Context;

/**
 * Holds the context the billing parts were first built with; one instance for the process.
 */
public final class ContextHolder {
    public static volatile ContextHolder instance;

    public final Context context;
    public final int kind;

    public ContextHolder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
