// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.mc0: a handler of jj0 values.
package yads;

public final class mc0 {
    // The stand-in does nothing with the value.
    public static void a(int mode, jj0 value) { }
}
