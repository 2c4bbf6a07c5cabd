// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.dc2: an argument of an analytics callback.
package yads;

public class dc2 {
}
