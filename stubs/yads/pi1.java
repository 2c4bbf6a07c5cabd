// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.pi1: the owner of a frame-rendered callback.
package yads;

public interface pi1 {
}
