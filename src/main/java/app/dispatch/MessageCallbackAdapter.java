/*
 * Handler.Callback that forwards each Message to an ae1 target when kind is 0, or to a ti0 target
 * otherwise, and returns the target's result.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Message;

import yads.ae1;
import yads.ti0;

public final class MessageCallbackAdapter implements Handler.Callback {
    public final int kind;
    public final Object target;

    public MessageCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message p) {
        switch (kind) {
            // Returning true tells the Handler the message is handled, so the Handler's own
            // handleMessage is skipped.
            case 0: return ((ae1) target).a(p);
            default: return ((ti0) target).a(p);
        }
    }
}
