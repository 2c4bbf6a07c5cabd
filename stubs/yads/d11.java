// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.d11: a check over five ints.
package yads;

public interface d11 {
    boolean a(int i0, int i1, int i2, int i3, int i4);
}
