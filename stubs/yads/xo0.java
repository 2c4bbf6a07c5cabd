// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.xo0: one extractor of a factory's array.
package yads;

public class xo0 {
}
