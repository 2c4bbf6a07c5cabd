// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.zc0: a consumer.
package yads;

public interface zc0 {
    void accept(Object value);
}
