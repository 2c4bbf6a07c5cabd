// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.b30: an argument handed to pd0's factories.
package yads;

public class b30 {
}
