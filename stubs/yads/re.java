// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.re: the event time an analytics callback is sent for.
package yads;

public class re {
}
