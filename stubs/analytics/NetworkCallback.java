// Stand-in for Firebase Analytics' callback for a finished network request.
package analytics;

import java.util.List;
import java.util.Map;

public interface NetworkCallback {
    void onComplete(String packageName, int status, Throwable error, byte[] response, Map<String, List<String>> headers);
}
