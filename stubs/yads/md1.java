// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal comparator yads.md1 over qr entries.
package yads;

public final class md1 {
    /** The stand-in's entries hold no data, so any two rank equal. */
    public static int a(qr left, qr right) { return 0; }
}
