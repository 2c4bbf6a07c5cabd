// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.je2: a predicate.
package yads;

public interface je2 {
    boolean apply(Object value);
}
