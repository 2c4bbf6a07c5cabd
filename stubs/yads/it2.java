// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.it2: a target of the delegating runnables, with its own runner.
package yads;

public class it2 {
    // The stand-in does no work on its targets.
    public static void b(it2 target) { }
}
