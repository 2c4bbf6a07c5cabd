// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.qr: an opaque entry that md1 orders.
package yads;

public final class qr {
}
