// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.te: an analytics listener the callbacks are sent to.
package yads;

public class te {
}
