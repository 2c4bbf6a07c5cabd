// Stand-in for a Remote Config fetch step (Firebase, not served): the end of a fetch that its caller only needs to see succeed.
package app.dispatch;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class k0_2 implements SuccessContinuation {
    public k0_2(int kind) {
    }

    /** Kind 29 drops the fetch result: listeners learn only whether the fetch succeeded. */
    @Override
    public Task then(Object fetchResult) {
        return Tasks.forResult(null);
    }
}
