// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.cn0: a source of one value.
package yads;

public class cn0 {
    // The stand-in supplies nothing.
    public Object c() { return null; }
}
