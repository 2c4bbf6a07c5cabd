// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.nm0: a source of context-bound values.
package yads;

import android.content.Context;

public final class nm0 {
    // The stand-in supplies nothing.
    public static Object a(Context context) { return null; }
    public static Object b(Context context) { return null; }
    public static Object c(Context context) { return null; }
    public static Object d(Context context) { return null; }
    public static Object b(yd0 source) { return null; }
}
