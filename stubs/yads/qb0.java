// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.qb0: a receiver of int values.
package yads;

public class qb0 {
    // The stand-in ignores the value.
    public void b(int value) { }
}
