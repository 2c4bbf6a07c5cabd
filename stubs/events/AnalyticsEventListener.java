// Stand-in for Firebase Analytics' OnEventListener, told of each event the SDK logs.
package events;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onEvent(String origin, String name, Bundle params, long timestamp);
}
