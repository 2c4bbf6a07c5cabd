// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.zs: an entry with its own comparator.
package yads;

public final class zs {
    /** The stand-in's entries hold no data, so any two rank equal. */
    public static int a(zs left, zs right) { return 0; }
}
