// Stand-in for the ad SDK's (Yandex Mobile Ads, not served) internal yads.ij_2: a frame-rendered handler.
package yads;

import android.media.MediaCodec;

public class ij_2 implements pi1 {
    // The stand-in ignores the frame.
    public void a(oi1 subject, MediaCodec codec, long presentationTimeUs, long nanoTime) { }
}
