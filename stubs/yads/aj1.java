// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.aj1: a marker interface.
package yads;

public interface aj1 {
}
