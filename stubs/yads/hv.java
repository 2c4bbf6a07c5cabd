// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.hv: the player an analytics collector is built for.
package yads;

public class hv {
}
