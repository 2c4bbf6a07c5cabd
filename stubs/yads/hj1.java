// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.hj1: a measure of an item.
package yads;

public interface hj1 {
    int a(Object item);
}
