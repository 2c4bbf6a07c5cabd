// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.hj_2: a source of int-bound values.
package yads;

public final class hj_2 {
    // The stand-in supplies nothing.
    public static Object a(int value) { return null; }
    public static Object b(int value) { return null; }
}
