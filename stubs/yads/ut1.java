// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.ut1: a factory of extractors and a check over five ints.
package yads;

public final class ut1 {
    // No extractors in the stand-in, and no ints it accepts.
    public static xo0[] a() { return new xo0[0]; }
    public static boolean a(int i0, int i1, int i2, int i3, int i4) { return false; }
}
