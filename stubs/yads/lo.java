// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal comparator yads.lo over yv0 entries.
package yads;

public final class lo {
    /** The stand-in's entries hold no data, so any two rank equal. */
    public static int a(yv0 left, yv0 right) { return 0; }
}
