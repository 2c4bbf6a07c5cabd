// Stand-in for Remote Config's fetch step (Firebase, not served): fetches unless the cached configs are recent enough.
package a5;

import app.remoteconfig.ConfigFetchPipeline;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import config.ConfigSnapshot;
import config.FetchHandler;
import config.FetchResult;

import installations.InstallationToken;

import java.util.Date;
import java.util.HashMap;

public final class k implements Continuation {
    public final FetchHandler handler;
    /** The minimum fetch interval, in seconds. */
    public final long minimumFetchInterval;
    public final HashMap headers;

    public k(FetchHandler handler, long minimumFetchInterval, HashMap headers) {
        this.handler = handler;
        this.minimumFetchInterval = minimumFetchInterval;
        this.headers = headers;
    }

    /** Takes the cached configs' task; gives the task of the fetch result. */
    @Override
    public Task then(Task cached) {
        Date now = new Date();
        ConfigSnapshot configs = cached.isSuccessful() ? (ConfigSnapshot) cached.getResult() : null;
        // Configs fetched less than the interval ago are the result, with status 2; no request is made.
        if (configs != null && now.getTime() - configs.fetchTime < minimumFetchInterval * 1000) {
            return Tasks.forResult(new FetchResult(2, configs));
        }
        Task installationIdTask = Tasks.call(handler.executor, () -> handler.installation("installation_id"));
        Task tokenTask = Tasks.call(handler.executor, () -> new InstallationToken(handler.installation("installation_token")));
        return Tasks.whenAllComplete(handler.executor, installationIdTask, tokenTask).continueWithTask(handler.executor, new ConfigFetchPipeline(handler, installationIdTask, tokenTask, now, headers));
    }
}
