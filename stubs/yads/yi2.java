// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.yi2: a factory of extractors.
package yads;

public final class yi2 {
    // No extractors in the stand-in.
    public static xo0[] a() { return new xo0[0]; }
}
