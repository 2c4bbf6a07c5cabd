// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.tk1: media load data of an analytics callback.
package yads;

public class tk1 {
}
