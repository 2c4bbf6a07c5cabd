// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal comparator yads.ge0 over lists.
package yads;

import java.util.List;

public final class ge0 {
    /** The shorter list first. */
    public static int a(List left, List right) { return Integer.compare(left.size(), right.size()); }
}
