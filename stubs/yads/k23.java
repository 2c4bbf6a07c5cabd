// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.k23: a supplier.
package yads;

public interface k23 {
    Object get();
}
