// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.yd1: an event run when sending has finished.
package yads;

public interface yd1 {
    void a(Object listener, pu0 flags);
}
