// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal comparator yads.qi0 over oi0 entries.
package yads;

public final class qi0 {
    /** The stand-in's entries hold no data, so any two rank equal. */
    public static int a(oi0 left, oi0 right) { return 0; }
}
