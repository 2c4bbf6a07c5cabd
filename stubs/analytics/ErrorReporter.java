// Stand-in for Firebase Analytics' internal error-event reporter interface.
package analytics;

import android.os.Bundle;

public interface ErrorReporter {
    void reportError(String appId, String name, Bundle params);
}
