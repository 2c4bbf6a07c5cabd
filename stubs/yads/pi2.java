// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.pi2: a target of the field-call runnables.
package yads;

public final class pi2 {
    // The stand-in does no work on its targets.
    public static void a(pi2 target) { }
    public static void b(pi2 target) { }
    public static void c(pi2 target) { }
}
