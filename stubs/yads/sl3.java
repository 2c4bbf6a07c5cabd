// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.sl3: an entry with its own comparator.
package yads;

public final class sl3 {
    /** The stand-in's entries hold no data, so any two rank equal. */
    public static int a(sl3 left, sl3 right) { return 0; }
}
