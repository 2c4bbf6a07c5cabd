/*
 * Serves as two unrelated callbacks that read the same five untyped fields in different ways.
 * apply turns a CampaignsResponse into a reactive chain: its messages are wrapped as a source,
 * passed through a manager step, a TriggerEventFilter for the event name and three further steps,
 * then collected, sorted, flattened, cut to the first item and mapped by an event step. then
 * continues a Remote Config fetch once the installation ID and auth token tasks have finished. A
 * failed prerequisite ends the fetch early; otherwise the backend result is either returned
 * directly or cached before dispatch.
 */
package app.remoteconfig;

import app.dispatch.CacheContinuation;
import app.dispatch.DispatchTask;
import app.net.flow.SubscriptionComparator;

import checks.ArgumentChecks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import config.ConfigCache;
import config.ConfigSnapshot;
import config.FetchHandler;
import config.FetchResult;

import filters.StreamFilter;

import functions.Mapper;

import installations.InstallationToken;

import io.appmetrica.analytics.impl.mp;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

import operators.FirstItemSource;
import operators.StreamStage;

import responses.CampaignsResponse;

import streams.StreamSource;

/**
 * The five fields are read per method: apply treats them as manager, event name and stream steps,
 * while then, the fetch with the installation, treats them as handler, two tasks, fetch time and
 * parameters.
 */
public final class ConfigFetchPipeline implements Mapper, Continuation {
   public final Object owner;
   public final Object appId;
   public final Object cache;
   public final Object settings;
   public final Object metrics;

   /**
    * Stores the arguments without checks, so passing the wrong kinds only shows up as a
    * ClassCastException when apply or then runs.
    */
   public ConfigFetchPipeline(Object owner, Object appId, Object cache, Object settings, Object metrics) {
      this.owner = owner;
      this.appId = appId;
      this.cache = cache;
      this.settings = settings;
      this.metrics = metrics;
   }

   @Override
   public Object apply(Object value) {
      CampaignStreamManager manager = (CampaignStreamManager)this.owner;
      String eventName = (String)this.appId;
      StreamStep cacheStep = (StreamStep)this.cache;
      StreamFilter filter = (StreamFilter)this.settings;
      mp metricsStep = (mp)this.metrics;
      CampaignsResponse response = (CampaignsResponse)value;
      com.google.protobuf.z_2 messages = response.getMessages();
      // Fails with "source is null" before any stage is built if the response carries no message
      // list.
      ArgumentChecks.requireNonNull(messages, "source is null");
      io.reactivex.internal.operators.flowable.b_2 source = new io.reactivex.internal.operators.flowable.b_2(2, messages);
      StreamStep managerStep = new StreamStep(manager, 2);
      StreamStage mapped = new StreamStage(source, managerStep, 0);
      // Mode 0 makes no difference to test, which reads only the event name; mode is used by
      // construct alone.
      TriggerEventFilter triggerFilter = new TriggerEventFilter(eventName, 0);
      io.reactivex.internal.operators.flowable.e_2 filtered = new StreamStage(mapped, triggerFilter, 0).b(cacheStep).b(filter).b(metricsStep);
      SubscriptionComparator comparator = new SubscriptionComparator(1);
      io.reactivex.internal.operators.flowable.i_2 collected = new io.reactivex.internal.operators.flowable.i_2(filtered);
      SortingMapper sorter = new SortingMapper(comparator);
      StreamStage sorted = new StreamStage(collected, sorter, 1);
      int bufferSize = StreamSource.bufferSize;
      // The shared buffer size must be positive before the flattening stage uses it; zero or less
      // throws here.
      ArgumentChecks.requirePositive(bufferSize, "bufferSize");
      io.reactivex.internal.operators.flowable.e_2 flattened = new io.reactivex.internal.operators.flowable.e_2(sorted, bufferSize);
      FirstItemSource first = new FirstItemSource(flattened);
      StreamStep eventStep = new StreamStep(manager, eventName);
      return new io.reactivex.internal.operators.maybe.d_2(first, eventStep, 0);
   }

   @Override
   public Object then(Task task) {
      FetchHandler handler = (FetchHandler)this.owner;
      Task installationIdTask = (Task)this.appId;
      Task tokenTask = (Task)this.cache;
      Date fetchTime = (Date)this.settings;
      HashMap fetchParams = (HashMap)this.metrics;
      // The installation ID is checked first, so when both tasks failed the returned error reports
      // the ID failure and wraps its exception.
      if (!installationIdTask.isSuccessful()) {
         return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", installationIdTask.getException()));
      }
      if (!tokenTask.isSuccessful()) {
         return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException()));
      }
      String installationId = (String)installationIdTask.getResult();
      String token = ((InstallationToken)tokenTask.getResult()).token;
      Task result;
      try {
         FetchResult fetchResult = handler.fetchFromBackend(installationId, token, fetchTime, fetchParams);
         // Only status 0 writes to the cache; any other status is handed back as a completed task
         // and the cache is left untouched.
         if (fetchResult.status != 0) {
            result = Tasks.forResult(fetchResult);
         } else {
            ConfigCache cacheClient = handler.cacheClient;
            ConfigSnapshot configs = fetchResult.configs;
            Executor executor = cacheClient.executor;
            // Both cache steps run on the cache executor, and each onSuccessTask starts only after
            // the task before it succeeds. The final dispatch step runs on the handler executor
            // with the fetch result, and a failure at any step yields a failed result task.
            result = Tasks.call(executor, new CacheAction(cacheClient, 3, configs)).onSuccessTask(executor, new CacheContinuation(cacheClient, 3, configs)).onSuccessTask(handler.executor, new DispatchTask(21, fetchResult));
         }
      } catch (FirebaseRemoteConfigException exception) {
         // A Remote Config exception from the backend fetch becomes a failed task instead of being
         // thrown to the caller.
         result = Tasks.forException(exception);
      }
      return result;
   }
}
