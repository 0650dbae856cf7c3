/*
 * Runnable that carries up to three untyped arguments and uses a task type to choose one of four
 * jobs in run(). Type 0 builds a measurement client for ads and hands it, with the context, to a
 * measurement manager loaded from a dynamic module. Type 1 sends a named consent action to
 * handlers in turn until one reports it handled. Type 2 filters an analytics event and may rewrite
 * it through an event engine before processing it. Any other type fetches the app instance id and
 * notifies a thread waiting on the shared AtomicReference. The argument types depend on the task
 * type, so callers must match the constructor arguments to it.
 */
package ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import actions.ActionCallable;

import analytics.EngineException;
import analytics.Event;
import analytics.EventEngine;
import analytics.MeasurementClient;

import client.ClientConfig;

import consent.ActionHandler;
import consent.EventNames;

import measurement.MeasurementApi;

import org.json.JSONException;
import org.json.JSONObject;

import service.AppMetadata;
import service.ConfigStore;
import service.ConsentType;
import service.EventConverter;
import service.EventParams;
import service.EventParcel;
import service.EventService;
import service.RemoteMeasurementService;
import service.ServiceComponents;
import service.ServiceConnector;

import wrapper.LocalObject;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0, 1 and 2 are explicit, and any other value takes the default
     * branch.
     */
    public final int taskType;

    /**
     * The three arguments are cast in run() according to taskType. For type 2, for example,
     * firstArg is the EventService, secondArg the EventParcel and thirdArg the AppMetadata.
     */
    public final Object firstArg;

    public final Object secondArg;

    public final Object thirdArg;


    /**
     * The general constructor takes taskType as its last parameter.
     */
    public TaskRunnable(Object firstArg, Object secondArg, Object thirdArg, int taskType) {
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override 
    public final void run() {
        switch (this.taskType) {
            // firstArg is the id string and thirdArg the Context for this branch.
            case 0:
                Context context = (Context) this.thirdArg;
                String id = (String) this.firstArg;
                AdsConfigFlags.initialize(context);
                Bundle bundle = new Bundle();
                ClientConfig config = ClientConfig.instance;
                // Flag values are read only after initialize above. The bundle records whether
                // measurement is enabled and, when denyStorage is set, denies both ad and
                // analytics storage.
                bundle.putBoolean("measurementEnabled", (Boolean) config.flagValues.getValue(AdsConfigFlags.measurementEnabled));
                if ((Boolean) config.flagValues.getValue(AdsConfigFlags.denyStorage)) {
                    bundle.putString("ad_storage", "denied");
                    bundle.putString("analytics_storage", "denied");
                }
                // The measurement client is created before the module is contacted, so it exists
                // even if loading below fails.
                MeasurementApi measurementApi = MeasurementClient.getInstance(context, "FA-Ads", "am", id, bundle).api;
                try {
                    MeasurementManager measurementManager = null;
                    try {
                        DynamiteModule module;
                        try {
                            // Any failure to load the module is rethrown as ModuleLoadException
                            // and is logged by the outer catch.
                            module = DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, "com.google.android.gms.ads.dynamite");
                        } catch (Exception e) {
                            throw new ModuleLoadException(e);
                        }
                        IBinder binder = module.instantiate("com.google.android.gms.ads.measurement.DynamiteMeasurementManager");
                        if (binder != null) {
                            // A binder in the same process returns its own implementation
                            // directly; otherwise calls go through a proxy.
                            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
                            if (localInterface instanceof MeasurementManager) {
                                measurementManager = (MeasurementManager) localInterface;
                            } else {
                                measurementManager = new MeasurementManagerProxy(binder);
                            }
                        }
                    } catch (Exception e) {
                        throw new ModuleLoadException(e);
                    }
                    // If instantiate returned null, measurementManager is still null here, and the
                    // resulting NullPointerException is logged by the catch below like the other
                    // failures.
                    measurementManager.initialize(new LocalObject<>(context), new MeasurementProxyWrapper(measurementApi));
                } catch (ModuleLoadException | NullPointerException | RemoteException e) {
                    // None of these failures propagate out of run().
                    AdsLog.error("#007 Could not call remote method.", e);
                }
                return;
            // firstArg is the action name, secondArg its JSON argument string and thirdArg the
            // array of handlers.
            case 1:
                String actionName = (String) this.firstArg;
                String actionArgs = (String) this.secondArg;
                ActionHandler[] handlers = (ActionHandler[]) this.thirdArg;
                if (TextUtils.isEmpty(actionName)) {
                    Log.d("UserMessagingPlatform", "Error on action: empty action name");
                    return;
                }
                String lowerCase = actionName.toLowerCase();
                JSONObject args;
                // Empty or null args become an empty JSON object; args that cannot be parsed end
                // the action before any handler is called.
                if (TextUtils.isEmpty(actionArgs)) {
                    args = new JSONObject();
                } else {
                    try {
                        args = new JSONObject(actionArgs);
                    } catch (JSONException e) {
                        Log.d("UserMessagingPlatform", "Action[" + lowerCase + "]: failed to parse args: " + actionArgs);
                        return;
                    }
                }
                Log.d("UserMessagingPlatform", "Action[" + lowerCase + "]: " + args.toString());
                for (ActionHandler handler : handlers) {
                    // futureTask.get() blocks this thread until the handler finishes, so handlers
                    // run one at a time in array order. With handlers [A, B], if A returns true
                    // then B never runs; if A returns false or throws, B runs next.
                    FutureTask futureTask = new FutureTask(new ActionCallable(handler, lowerCase, args, 1));
                    handler.getExecutor().execute(futureTask);
                    try {
                        if ((Boolean) futureTask.get()) {
                            return;
                        }
                    } catch (ExecutionException e) {
                        Log.d("UserMessagingPlatform", "Failed to run Action[" + lowerCase + "]: ", e.getCause());
                    } catch (InterruptedException e) {
                        Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + lowerCase + "]: ", e);
                        // The interrupt ends the dispatch and stays set for the caller.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
                return;
            case 2:
                EventService eventService = (EventService) this.firstArg;
                EventParcel eventParcel = (EventParcel) this.secondArg;
                Objects.requireNonNull(eventService);
                // A _cmp event whose _cis parameter is "referrer broadcast" or "referrer API" is
                // renamed to _cmpx, keeping its params, origin and timestamp.
                if ("_cmp".equals(eventParcel.name)) {
                    EventParams eventParams = eventParcel.params;
                    if (!(eventParams == null || eventParams.bundle.size() == 0)) {
                        String string = eventParcel.params.bundle.getString("_cis");
                        if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                            eventService.manager.logger().verboseLog.logValue("Event has been filtered ", eventParcel.toString());
                            eventParcel = new EventParcel("_cmpx", eventParcel.params, eventParcel.origin, eventParcel.timestamp);
                        }
                    }
                }
                AppMetadata appMetadata = (AppMetadata) this.thirdArg;
                ConfigStore configStore = eventService.manager.configStore;
                ServiceComponents.checkInitialized(configStore);
                // Without an EES config for the package, the event goes straight to processing.
                // Every processEvent in this branch is preceded by ensureReady.
                if (!configStore.hasEesConfig(appMetadata.packageName)) {
                    eventService.manager.ensureReady();
                    eventService.manager.processEvent(eventParcel, appMetadata);
                    return;
                }
                eventService.manager.logger().debugLog.logValue("EES config found for", appMetadata.packageName);
                ConfigStore eesConfigStore = eventService.manager.configStore;
                ServiceComponents.checkInitialized(eesConfigStore);
                String packageName = appMetadata.packageName;
                // An empty package name skips the cache lookup, and a missing engine falls through
                // to plain processing at the end of this branch.
                EventEngine engine = TextUtils.isEmpty(packageName) ? null : (EventEngine) eesConfigStore.engineCache.lookup(packageName);
                if (engine != null) {
                    try {
                        EventConverter converter = eventService.manager.eventConverter;
                        ServiceComponents.checkInitialized(converter);
                        Map paramMap = converter.toParamMap(eventParcel.params.copyBundle(), true);
                        String eventName = eventParcel.name;
                        // A mapped name is used only for evaluation; the parcel that gets
                        // processed keeps its original name unless the engine edits it.
                        String mappedName = EventNames.mapName(eventName);
                        if (mappedName != null) {
                            eventName = mappedName;
                        }
                        // When evaluate returns true, the event is processed, using the edited
                        // version if there is one, and then each created event is converted and
                        // processed after it. A false result or an EngineException falls through
                        // to processing the event unchanged.
                        if (engine.evaluate(new Event(eventName, eventParcel.timestamp, paramMap))) {
                            if (engine.wasEdited()) {
                                eventService.manager.logger().debugLog.logValue("EES edited event", eventParcel.name);
                                EventConverter editConverter = eventService.manager.eventConverter;
                                ServiceComponents.checkInitialized(editConverter);
                                eventParcel = editConverter.toEventParcel(engine.state.editedEvent);
                            }
                            eventService.manager.ensureReady();
                            eventService.manager.processEvent(eventParcel, appMetadata);
                            if (!engine.state.createdEvents.isEmpty()) {
                                Iterator it = engine.state.createdEvents.iterator();
                                while (it.hasNext()) {
                                    Event createdEvent = (Event) it.next();
                                    eventService.manager.logger().debugLog.logValue("EES logging created event", createdEvent.name);
                                    EventConverter createdConverter = eventService.manager.eventConverter;
                                    ServiceComponents.checkInitialized(createdConverter);
                                    EventParcel createdParcel = createdConverter.toEventParcel(createdEvent);
                                    eventService.manager.ensureReady();
                                    eventService.manager.processEvent(createdParcel, appMetadata);
                                }
                                return;
                            }
                            return;
                        }
                    } catch (EngineException unused) {
                        eventService.manager.logger().errorLog.logValues("EES error. appId, eventName", appMetadata.appId, eventParcel.name);
                    }
                    // Reached when evaluation returned false or failed; the current parcel is
                    // processed as it stands.
                    eventService.manager.logger().debugLog.logValue("EES was not applied to event", eventParcel.name);
                    eventService.manager.ensureReady();
                    eventService.manager.processEvent(eventParcel, appMetadata);
                    return;
                }
                eventService.manager.logger().debugLog.logValue("EES not loaded for", appMetadata.packageName);
                eventService.manager.ensureReady();
                eventService.manager.processEvent(eventParcel, appMetadata);
                return;
            default:
                // The monitor of the reference is held for the whole fetch, which makes the notify
                // in finally legal and lets it reach a thread waiting on the same reference.
                AtomicReference atomicReference = (AtomicReference) this.secondArg;
                synchronized (atomicReference) {
                    try {
                        // Without analytics storage consent, the cached id, the stored id and the
                        // result are all cleared, and finally still notifies the waiter.
                        if (!((ServiceConnector) this.firstArg).app.identity().consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            ((ServiceConnector) this.firstArg).app.logger().warningLog.log("Analytics storage consent denied; will not get app instance id");
                            ((ServiceConnector) this.firstArg).app.state().appInstanceId.set(null);
                            ((ServiceConnector) this.firstArg).app.identity().instanceIdStore.store(null);
                            ((AtomicReference) this.secondArg).set(null);
                            return;
                        }
                        ServiceConnector connector = (ServiceConnector) this.firstArg;
                        RemoteMeasurementService remoteService = connector.service;
                        // With no connected service, the reference is left unchanged and
                        // onCallCompleted is skipped; finally still notifies.
                        if (remoteService == null) {
                            connector.app.logger().errorLog.log("Failed to get app instance id");
                            return;
                        }
                        // thirdArg must be non-null; a null value throws NullPointerException,
                        // which the RemoteException catch does not handle, after finally has
                        // notified.
                        Objects.requireNonNull((AppMetadata) this.thirdArg, "null reference");
                        ((AtomicReference) this.secondArg).set(remoteService.getAppInstanceId((AppMetadata) this.thirdArg));
                        String appInstanceId = (String) ((AtomicReference) this.secondArg).get();
                        // Only a non-null id overwrites the cached and stored copies. A null reply
                        // leaves them unchanged but still leaves null in the reference.
                        if (appInstanceId != null) {
                            ((ServiceConnector) this.firstArg).app.state().appInstanceId.set(appInstanceId);
                            ((ServiceConnector) this.firstArg).app.identity().instanceIdStore.store(appInstanceId);
                        }
                        ((ServiceConnector) this.firstArg).onCallCompleted();
                    } catch (RemoteException e) {
                        ((ServiceConnector) this.firstArg).app.logger().errorLog.logValue("Failed to get app instance id", e);
                    } finally {
                        // wakes the thread waiting on the reference for the result
                        ((AtomicReference) this.secondArg).notify();
                    }
                }
                return;
        }
    }

    /**
     * Builds a type 0 task from an id and a context, with the initializer kept in secondArg.
     */
    public TaskRunnable(MeasurementInitializer secondArg, Context thirdArg, String firstArg) {
        this.taskType = 0;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
    }
}
