// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.qe0: an entry with its comparators.
package yads;

import java.util.List;

public final class qe0 {
    /** The stand-in's entries hold no data, so any two rank equal. */
    public static int a(qe0 left, qe0 right) { return 0; }

    /** The reverse of a(qe0, qe0). */
    public static int b(qe0 left, qe0 right) { return -a(left, right); }

    /** The shorter list first. */
    public static int a(List left, List right) { return Integer.compare(left.size(), right.size()); }
}
