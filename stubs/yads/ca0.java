// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.ca0: a load payload of an analytics callback.
package yads;

public class ca0 {
}
