package callbacks;

import com.galsanor.chatai.MainActivity;
import com.google.firebase.remoteconfig.ConfigUpdateListener;

import java.util.Set;

/** MainActivity's listener for realtime remote-config updates. */
public final class ConfigUpdateCallback implements ConfigUpdateListener {
    public final MainActivity activity;

    public ConfigUpdateCallback(int kind, MainActivity activity) {
        this.activity = activity;
    }

    /** Kind 0: the updated configs are activated and their key replaces the kept one. */
    @Override
    public void onUpdate(Set<String> keys) {
        FetchCompleteListener.keepKey(activity);
    }
}
