// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.e9_2: the second of a pair gs runs on.
package yads;

public class e9_2 {
}
