// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.cp0: a function.
package yads;

public interface cp0 {
    Object apply(Object value);
}
