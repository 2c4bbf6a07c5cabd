// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal comparators yads.re0 over Integers.
package yads;

public final class re0 {
    /** Ascending. */
    public static int a(Integer left, Integer right) { return Integer.compare(left, right); }

    /** Descending. */
    public static int b(Integer left, Integer right) { return Integer.compare(right, left); }
}
