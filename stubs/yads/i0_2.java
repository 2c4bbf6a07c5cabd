// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.i0_2: a factory of extractors.
package yads;

public final class i0_2 {
    // No extractors in the stand-in.
    public static xo0[] a() { return new xo0[0]; }
}
