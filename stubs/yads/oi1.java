// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.oi1: the subject of a rendered frame.
package yads;

public class oi1 {
}
