// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.xd1: an event sent to one listener.
package yads;

public interface xd1 {
    void invoke(Object listener);
}
