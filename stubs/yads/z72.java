// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.z72: a factory of extractors.
package yads;

public final class z72 {
    // No extractors in the stand-in.
    public static xo0[] a() { return new xo0[0]; }
}
