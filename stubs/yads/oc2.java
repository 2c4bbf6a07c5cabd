// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.oc2: a video frame listener.
package yads;

public class oc2 {
    // The stand-in ignores the event.
    public void onRenderedFirstFrame() { }
}
