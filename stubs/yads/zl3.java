// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal comparator yads.zl3 over rl3 entries.
package yads;

public final class zl3 {
    /** The stand-in's entries hold no data, so any two rank equal. */
    public static int a(rl3 left, rl3 right) { return 0; }
}
