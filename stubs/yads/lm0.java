// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.lm0: an argument of an analytics callback, a kind of dc2.
package yads;

public class lm0 extends dc2 {
}
