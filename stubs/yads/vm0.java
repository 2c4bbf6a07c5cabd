// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.vm0: a handler of oc2 listeners.
package yads;

public final class vm0 {
    // The stand-in tells the listener nothing.
    public static void b(oc2 listener) { }
}
