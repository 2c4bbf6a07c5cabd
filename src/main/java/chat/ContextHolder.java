package chat;

import android.content.Context;

/**
 * Made once the billing parts are first built; one instance for the process.
 */
public final class ContextHolder {
    public static volatile ContextHolder instance;

    public ContextHolder(Context context, int kind) {
    }
}
