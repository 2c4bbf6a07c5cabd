// Stand-in for play-services-tasks' Continuation under the name the fetch pipeline gives it: then() runs fetchWithInstallation.
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public interface TaskContinuation extends Continuation {
    Object fetchWithInstallation(Task task);

    @Override
    default Object then(Task task) {
        return fetchWithInstallation(task);
    }
}
