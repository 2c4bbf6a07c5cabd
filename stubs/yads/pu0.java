// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.pu0: a set of flags handed to a finished event.
package yads;

public class pu0 {
}
