/*
 * Runs one deferred action on target, chosen by kind: 0 shows a retry countdown through a
 * ChatHost, and any other kind passes delay to the uk object's a method.
 */
package chat;

import callback.ChatHost;

import yads.uk;

public final class DelayedCallTask implements Runnable {

    public final int kind;

    public final Object target;

    public final long delay;

    public DelayedCallTask(int kind, long delay,Object target) {

        this.kind = kind;
        this.target = target;
        this.delay = delay;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ((ChatHost) target).showStatus("(Retrying in " + delay / 1000L + "s...)");
                return;
            }

            default: {
                uk delayedCallback = (uk) target;
                delayedCallback.a(delay);
            }
        }
    }
}
