// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.f11: a check over five ints.
package yads;

public final class f11 {
    // No ints the stand-in accepts.
    public static boolean b(int i0, int i1, int i2, int i3, int i4) { return false; }
}
