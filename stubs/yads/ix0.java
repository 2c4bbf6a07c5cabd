// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.ix0: a factory of extractors.
package yads;

public interface ix0 {
    xo0[] a();
}
