// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.yd0: a source nm0.b reads.
package yads;

public class yd0 {
}
