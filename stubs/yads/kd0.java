// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.kd0: a value the instance supplier creates.
package yads;

public class kd0 {
}
