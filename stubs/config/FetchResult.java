// Stand-in for Remote Config's fetch response (Firebase, not served): how the fetch went, and the configs.
package config;

public final class FetchResult {
    /** 0: fetched from the backend; 2: the cached configs were recent enough, no request was made. */
    public final int status;
    public final ConfigSnapshot configs;

    public FetchResult(int status, ConfigSnapshot configs) {
        this.status = status;
        this.configs = configs;
    }
}
