// Stand-in for Remote Config's fetch handler (Firebase, not served): fetches the entries from the backend at the remoteconfig.url setting.
package config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class FetchHandler {
    /** The minimum fetch interval, in seconds, while none is stored: 12 hours. */
    public static final long i = 43200;
    /** The fetched configs. */
    public final ConfigCache cacheClient;
    public final Executor executor;
    /** Headers sent with every fetch. */
    public final HashMap h = new HashMap();
    /** The backend's address. */
    public final String url = System.getProperty("remoteconfig.url", "https://firebaseremoteconfig.googleapis.com");

    public FetchHandler(ConfigCache cacheClient, Executor executor) {
        this.cacheClient = cacheClient;
        this.executor = executor;
    }

    /** This installation's id or auth token under the key: made once, then kept with the configs. */
    public synchronized String installation(String key) {
        String value = cacheClient.a.getString(key, null);
        if (value == null) {
            value = UUID.randomUUID().toString();
            cacheClient.a.edit().putString(key, value).commit();
        }
        return value;
    }

    /** Posts the installation to the backend and returns its entries (status 0), stamped with the fetch time. */
    public FetchResult fetchFromBackend(String installationId, String token, Date fetchTime, HashMap fetchParams) throws FirebaseRemoteConfigException {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url + "/fetch").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", token);
            for (Object header : fetchParams.entrySet()) {
                connection.setRequestProperty((String) ((Map.Entry) header).getKey(), (String) ((Map.Entry) header).getValue());
            }
            try (OutputStream body = connection.getOutputStream()) {
                body.write(new Gson().toJson(Map.of("appInstanceId", installationId)).getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new FirebaseRemoteConfigException("The backend answered the fetch with HTTP " + connection.getResponseCode(), null);
            }
            ConfigSnapshot configs;
            try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                configs = new Gson().fromJson(reader, ConfigSnapshot.class);
            }
            configs.fetchTime = fetchTime.getTime();
            return new FetchResult(0, configs);
        } catch (IOException exception) {
            throw new FirebaseRemoteConfigClientException("The fetch could not reach the backend at " + url, exception);
        }
    }
}
