// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.ge1: media item info of an analytics callback.
package yads;

public class ge1 {
}
