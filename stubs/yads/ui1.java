// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.ui1: an item ij1 measures.
package yads;

public class ui1 {
}
