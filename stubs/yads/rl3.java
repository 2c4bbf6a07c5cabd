// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.rl3: an opaque entry that zl3 orders.
package yads;

public final class rl3 {
}
