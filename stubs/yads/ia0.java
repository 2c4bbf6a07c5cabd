// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.ia0: a second argument of a two-argument analytics callback.
package yads;

public class ia0 {
}
