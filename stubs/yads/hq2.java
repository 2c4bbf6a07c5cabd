// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.hq2: a consumer of fq2 values.
package yads;

public final class hq2 {
    // The stand-in does nothing with the value.
    public static void a(fq2 value) { }
}
