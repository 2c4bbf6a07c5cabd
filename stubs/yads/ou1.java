// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.ou1: the target pu1 forwards to.
package yads;

public class ou1 {
}
