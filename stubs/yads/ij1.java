// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.ij1: measures of ui1 items.
package yads;

public final class ij1 {
    // The stand-in measures every item as 0.
    public static int a(ui1 item) { return 0; }
    public static int b(ui1 item) { return 0; }
}
