// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.wt1: a function over r43 and a factory of extractors.
package yads;

public final class wt1 {
    // The stand-in maps every input to nothing and offers no extractors.
    public static Object a(r43 input) { return null; }
    public static xo0[] d() { return new xo0[0]; }
}
