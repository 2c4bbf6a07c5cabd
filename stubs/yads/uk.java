// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.uk: a callback handed a delay in ms.
package yads;

public interface uk {
    void a(long delay);
}
