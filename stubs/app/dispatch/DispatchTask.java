// Stand-in for a Remote Config fetch step (Firebase, not served): gives the fetch result on once its configs are cached.
package app.dispatch;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DispatchTask implements SuccessContinuation {
    public final Object result;

    public DispatchTask(int kind, Object result) {
        this.result = result;
    }

    /** Kind 21 ends the fetch with its result, whatever the step before gave. */
    @Override
    public Task then(Object previous) {
        return Tasks.forResult(result);
    }
}
