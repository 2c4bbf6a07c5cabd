// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.z62: an int listener.
package yads;

public interface z62 {
    void a(int value);
}
