// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.oj3: a value handed to an on2 listener.
package yads;

public class oj3 {
}
