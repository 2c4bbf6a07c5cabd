/*
 * Callback that starts queueing work for a Context, given one boolean flag.
 */
package notification2;

import android.content.Context;

public interface WorkEnqueuer {
    void beginEnqueueingWork(Context context, boolean flag);
}
