// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.oi0: an opaque entry that qi0 orders.
package yads;

public final class oi0 {
}
