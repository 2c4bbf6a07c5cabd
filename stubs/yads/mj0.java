// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.mj0: a releasable resource, with its static release step.
package yads;

public interface mj0 {
    void release();

    /** The stand-in holds nothing to release. */
    static void _lambda$static$0() { }
}
