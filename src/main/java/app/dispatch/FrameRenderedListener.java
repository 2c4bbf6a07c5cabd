/*
 * MediaCodec frame-rendered listener that passes the codec, the presentation time in microseconds
 * and the render time in nanoseconds, plus a stored oi1, to the owner, cast to ij_2 for kind 0 and
 * to q23 otherwise.
 */
package app.dispatch;

import android.media.MediaCodec;

import yads.ij_2;
import yads.oi1;
import yads.pi1;
import yads.q23;

public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final int kind;
    public final pi1 owner;
    public final oi1 subject;

    public FrameRenderedListener(pi1 owner, oi1 subject, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.subject = subject;
    }

    @Override
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        // The owner's runtime type must match the kind, or the cast throws inside the codec's
        // callback.
        switch (kind) {
            case 0: ((ij_2) owner).a(subject, codec, presentationTimeUs, nanoTime); break;
            default: ((q23) owner).a(subject, codec, presentationTimeUs, nanoTime); break;
        }
    }
}
