// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.jj0: a value with three steps.
package yads;

public class jj0 {
    // The stand-in's steps do nothing.
    public void a() { }
    public void b() { }
    public void c() { }
}
