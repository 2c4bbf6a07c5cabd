// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.fq2: a value hq2 accepts.
package yads;

public class fq2 {
}
