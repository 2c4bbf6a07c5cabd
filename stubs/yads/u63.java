// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.u63: a factory of extractors.
package yads;

public final class u63 {
    // No extractors in the stand-in.
    public static xo0[] a() { return new xo0[0]; }
}
