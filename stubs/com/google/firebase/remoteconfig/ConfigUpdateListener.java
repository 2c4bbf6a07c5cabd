// Stand-in for Firebase Remote Config's realtime update listener (not served).
package com.google.firebase.remoteconfig;

import java.util.Set;

public interface ConfigUpdateListener {
    /** New configs were fetched after the backend announced them; keys are those the new configs hold. */
    void onUpdate(Set<String> keys);
}
