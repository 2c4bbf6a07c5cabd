// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.mo: an opaque entry that no orders.
package yads;

public final class mo {
}
