// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.gs: a pair runner.
package yads;

public final class gs {
    // The stand-in does no work on its targets.
    public static void a(gs first, e9_2 second) { }
    public static void b(gs first, e9_2 second) { }
}
