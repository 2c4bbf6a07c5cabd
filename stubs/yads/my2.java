// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.my2: an opaque entry that ny2 orders.
package yads;

public final class my2 {
}
