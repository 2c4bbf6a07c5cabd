// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal comparators yads.ny2 over my2 entries.
package yads;

public final class ny2 {
    /** The stand-in's entries hold no data, so any two rank equal. */
    public static int a(my2 left, my2 right) { return 0; }

    /** The reverse of a, which is equal for any two entries as well. */
    public static int b(my2 left, my2 right) { return -a(left, right); }
}
