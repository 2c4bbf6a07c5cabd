package callbacks;

import android.content.Context;

import com.galsanor.chatai.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Ends MainActivity's remote-config fetch. */
public final class FetchCompleteListener implements OnCompleteListener {
    public final MainActivity activity;

    public FetchCompleteListener(MainActivity activity, int kind) {
        this.activity = activity;
    }

    /** Kind 0: a fetch that succeeded is activated and its key kept; a failed one leaves the key as it was. */
    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            keepKey(activity);
        }
    }

    /**
     * Activates the fetched configs, and keeps their api_key where chat requests read it (MainActivity.apiKey) and in
     * the "jsy738" preferences, so later launches skip the fetch.
     */
    public static void keepKey(MainActivity activity) {
        activity.remoteConfig.activate();
        MainActivity.apiKey = activity.remoteConfig.getString("api_key");
        activity.getSharedPreferences("jsy738", Context.MODE_PRIVATE).edit().putString("api_key", MainActivity.apiKey).apply();
    }
}
