// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.pu1: a forwarder to ou1 targets.
package yads;

public final class pu1 {
    // The stand-in forwards nothing.
    public static void a(ou1 target, String value) { }
    public static void a(ou1 target, oj3 value) { }
}
