// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.xz: a marker interface.
package yads;

public interface xz {
}
