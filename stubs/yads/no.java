// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal comparator yads.no over mo entries.
package yads;

public final class no {
    /** The stand-in's entries hold no data, so any two rank equal. */
    public static int a(mo left, mo right) { return 0; }
}
