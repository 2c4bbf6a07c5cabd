// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.oq: a value rebuilt from a Bundle.
package yads;

public interface oq {
}
