// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.on2: a listener of oj3 values.
package yads;

public interface on2 {
    void a(oj3 value);
}
