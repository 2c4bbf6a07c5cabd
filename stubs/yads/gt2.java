// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.gt2: a runner of it2 targets.
package yads;

public final class gt2 {
    // The stand-in does no work on its targets.
    public static void a(it2 target) { }
}
