// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.bm: a target of the bitmap runnables.
package yads;

public final class bm {
    // The stand-in does no work on its targets.
    public static void a(bm target) { }
    public static void b(bm target) { }
    public static void c(bm target) { }
    public static void d(bm target) { }
}
