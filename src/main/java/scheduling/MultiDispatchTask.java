/*
 * Bundles a target, an argument and an id into one object that implements several callback
 * interfaces, so it can be passed wherever a guarded section, action, function, continuation or
 * failure listener is expected. apply() and run() branch on the id, while call(), onFailure() and
 * then() ignore it and assume one fixed pair of types each. In apply(), id 4 builds a rate-limit
 * pipeline whose map step is a new instance with id 5, which lands in the default branch and
 * increments the limit's counter; id 3 builds the campaign fetch chain.
 */
package scheduling;

import android.content.Intent;
import android.net.Uri;

import com.rensalix.AndroidLauncher;

import java.util.Map;
import java.util.Objects;

import functional.ThrowingAction;
import functional.ThrowingFunction;
import campaigns.CampaignResponse;
import campaigns.ImpressionList;
import app.connectfour2.DeepLinkComponent;
import deferreds.FallbackDeferred;
import deferreds.FilterDeferred;
import deferreds.JustDeferred;
import deferreds.MapDeferred;
import deferreds.Recoveries;
import filters.Filters;
import handlers.HandlerTask;
import lambdas.LimiterTask;
import messaging.CacheCallback;
import messaging.CacheClient;
import messaging.CampaignFilter;
import messaging.Counter;
import messaging.CounterMap;
import messaging.DeviceHelper;
import messaging.ErrorHook;
import messaging.ImpressionTracker;
import messaging.LimitCheck;
import messaging.MessageStreamManager;
import messaging.RateLimiter;
import messaging.ResponseCache;
import messaging.StreamCallback;
import metrics.DroppedEvent;
import pipeline.FallbackStage;
import pipeline.FilterStage;
import pipeline.FlatMapStage;
import pipeline.JustStage;
import pipeline.MapStage;
import proto.Message;
import ratelimit.Limit;
import reactive.Deferred;
import sync.Guard;
import tasks.Continuation;
import tasks.FailureListener;
import tasks.Task;
import util.ViewUtils;

/** Runs one of several small callbacks, chosen by id, on a target and an argument. */
public final class MultiDispatchTask implements Guard.Section, ThrowingAction, ThrowingFunction, Continuation, FailureListener {

    public final Object target;
    public final Object argument;
    /**
     * Read only by apply() and run(); the other callbacks use target and argument alone.
     */
    public final int id;

    public MultiDispatchTask(Object target, Object argument, int id) {
        this.id = id;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object apply(Object input) {

        switch (id) {
            default:
                // Reached by any id other than 3 or 4, including the 5 created in case 4. Returns
                // a rebuilt map in which the limit's key holds a copy of the input counter with
                // its value raised by one, so a value of 7 is stored as 8.
                CounterMap counterMap = (CounterMap) this.target;
                Limit limit = (Limit) this.argument;
                Counter counter = (Counter) input;
                Message.Builder counterBuilder = Counter.newBuilder(counter);
                counterBuilder.copyOnWrite();
                Counter cleared = (Counter) counterBuilder.instance;
                Counter.clearValue(cleared);
                long l = counter.getValue() + 1;
                counterBuilder.copyOnWrite();
                Counter.setValue((Counter) counterBuilder.instance, l);
                Counter updated = (Counter) counterBuilder.build();
                Message.Builder mapBuilder = CounterMap.newBuilder(counterMap);
                String key = limit.getKey();
                // A null key throws NullPointerException here, before anything is put into the map
                // builder.
                Objects.requireNonNull(key);
                mapBuilder.copyOnWrite();
                CounterMap.mutableCounters((CounterMap) mapBuilder.instance).put(key, updated);
                return (CounterMap) mapBuilder.build();

            case 4:
                RateLimiter rateLimiter = (RateLimiter) this.target;
                Limit limit2 = (Limit) this.argument;
                CounterMap counterMap2 = (CounterMap) input;
                Objects.requireNonNull(rateLimiter);
                // A key with no stored counter falls back to a newly created counter.
                Counter current = counterMap2.getCounter(limit2.getKey(), rateLimiter.newCounter());
                Objects.requireNonNull(current, "The item is null");
                JustStage currentStage = new JustStage<>(current);
                LimitCheck limitCheck = new LimitCheck(rateLimiter, limit2);
                // If the current counter fails the limit check, the filter yields nothing and the
                // fallback substitutes a fresh counter. Whichever counter comes through is then
                // incremented and stored by the id-5 map step.
                FilterStage filterStage = new FilterStage<>(currentStage, limitCheck);
                Counter fresh = rateLimiter.newCounter();
                FallbackStage fallbackStage = new FallbackStage<>(filterStage, new JustStage<>(fresh));
                MapStage mapStage = new MapStage<>(fallbackStage,
                        new MultiDispatchTask(counterMap2, limit2, 5));
                return new FlatMapStage<>(mapStage, new LimiterTask(rateLimiter, 7), false);

            case 3:
                MessageStreamManager streamManager = (MessageStreamManager) this.target;
                Deferred cachedCampaigns = (Deferred) this.argument;
                ImpressionList impressions = (ImpressionList) input;
                // With data collection disabled, an already-completed empty response is returned
                // at once, and none of the cache, filter or device steps below run.
                if (!streamManager.dataCollection.isEnabled()) {
                    ViewUtils.log("Automatic data collection is disabled, not attempting campaign fetch from service.");
                    return new JustDeferred<>(MessageStreamManager.emptyResponse());
                }
                Objects.requireNonNull(cachedCampaigns);
                // Cached campaigns that pass the default filter are mapped together with the
                // impressions, and the empty response stands in when nothing comes through. The
                // result then passes through the campaign filter and the stream callback, in that
                // order.
                Deferred chained = new FallbackDeferred<>(
                        new MapDeferred<>(new FilterDeferred<>(cachedCampaigns, Filters.DEFAULT),
                                new CallbackDispatch(streamManager, impressions, 4)),
                        new JustDeferred<>(MessageStreamManager.emptyResponse()))
                        .chain(CampaignFilter.INSTANCE).chain(new StreamCallback(streamManager, 2));
                CacheClient cacheClient = streamManager.cacheClient;
                Objects.requireNonNull(cacheClient);
                Deferred withCache = chained.chain(new CacheCallback(cacheClient, 3));
                DeviceHelper deviceHelper = streamManager.deviceHelper;
                Objects.requireNonNull(deviceHelper);
                // Errors are passed to the error hook before the empty recovery is applied, so
                // they are still observed even though the chain recovers.
                return withCache.chain(new HandlerTask(deviceHelper, 1)).peekError(ErrorHook.INSTANCE)
                        .recover(Recoveries.EMPTY);
        }
    }

    @Override
    public void onFailure(Exception e) {

        // On any failure, the intent's data URI is handed as a string to the deep link handler. An
        // intent without data does nothing, and a RuntimeException thrown while handling is
        // swallowed.
        AndroidLauncher.LaunchController lc = (AndroidLauncher.LaunchController) this.target;
        Intent intent = (Intent) this.argument;
        Objects.requireNonNull(lc);
        try {
            Uri data = intent.getData();
            if (data != null) {
                ((DeepLinkComponent) lc.appComponent).getDeepLinkHandler().handle(data.toString());
            }
        } catch (RuntimeException e2) {
            e2.getMessage();
        }

    }

    @Override
    public Object call() {

        Scheduler scheduler = (Scheduler) this.target;
        Map<String, Integer> map = (Map) this.argument;
        Objects.requireNonNull(scheduler);
        // Each entry is recorded as dropped events, with the entry's value as the count and its
        // key passed along, all under the same invalid-payload reason. An empty map records
        // nothing, and a null value throws when it is unboxed.
        for (Map.Entry<String, Integer> next : map.entrySet()) {
            DroppedEvent.Reason reason = DroppedEvent.Reason.INVALID_PAYLOD;
            String key = next.getKey();
            scheduler.metrics.recordDropped(next.getValue().intValue(), reason, key);
        }
        return null;
    }

    @Override
    public void run() {
        switch (id) {
            // Id 1 replaces the cached campaign response; every other id instead updates the
            // impression tracker with the argument.
            case 1:
                ResponseCache responseCache = (ResponseCache) this.target;
                CampaignResponse response = (CampaignResponse) this.argument;
                responseCache.cachedResponse = response;
                return;

            default:
                ImpressionTracker tracker = (ImpressionTracker) this.target;
                ImpressionList impressions = (ImpressionList) this.argument;
                tracker.update(impressions);
                return;
        }
    }

    @Override
    public Object then(Task task) {

        com.google.firebase.remoteconfig.internal.ConfigFetchHandler handler =
                (com.google.firebase.remoteconfig.internal.ConfigFetchHandler) this.target;
        Map map = (Map) this.argument;
        // Passes the finished task, zero and the argument map to fetch, and returns its result as
        // the continuation's result.
        return handler.fetch(task, 0L, map);
    }
}
