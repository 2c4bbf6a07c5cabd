// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.pn2: a listener of String values.
package yads;

public interface pn2 {
    void a(Object value);
}
