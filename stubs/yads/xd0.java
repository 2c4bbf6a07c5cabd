// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.xd0: a source of values.
package yads;

public final class xd0 {
    // The stand-in supplies nothing.
    public static Object a() { return null; }
}
