// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.r43: an input of wt1.a.
package yads;

public class r43 {
}
