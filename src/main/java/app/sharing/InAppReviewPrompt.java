/*
 * Implements RatingPrompt on top of an in-app review client and the store's market intent. The
 * constructor enables a component and builds a ReviewClient. If any RuntimeException occurs there,
 * reviewClient stays null and every later requestReview call falls back to a TaskRunner.
 * requestReview and showReview start the review flow, and share and openStore open a store page.
 * openPlatformPage and dismiss do nothing.
 */
package app.sharing;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.analytics.AnalyticsLogger;
import app.controller.UrlBuilder;
import app.tasks.TaskRunner;
import logging.Logger;
import logging.LoggerFactory;
import persistence.FlagStore;
import callbacks.ReviewCallback;
import components.ComponentToggler;
import platform.Platform;
import review.ReviewClient;
import reviewservice.ReviewApi;
import tasks.ReviewExecutors;
import tasks.ReviewManager;
import reviewtasks.ReviewTaskListener;

import java.util.Locale;
import java.util.concurrent.Executor;

public class InAppReviewPrompt implements RatingPrompt {

    public final Activity activity;
    public final AnalyticsLogger analyticsLogger;
    public final Locale locale;
    public final Logger logger;
    /**
     * Null when building the client threw. requestReview then hits a NullPointerException, which
     * its catch turns into the fallback.
     */
    public final ReviewClient reviewClient;
    public final FlagStore configStore;

    public InAppReviewPrompt(LoggerFactory loggerFactory,
                             Locale locale,
                             AnalyticsLogger analyticsLogger,
                             Activity activity,
                             FlagStore configStore) {
        this.logger = loggerFactory.getLogger(InAppReviewPrompt.class);
        this.analyticsLogger = analyticsLogger;
        this.locale = locale;
        this.activity = activity;
        this.configStore = configStore;
        ReviewClient client;
        try {
            // This is inside the try, so a RuntimeException from enabling the component also
            // leaves reviewClient null.
            ComponentToggler.setEnabled(activity.getPackageManager(), new ComponentName(activity.getPackageName(),
                    "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
            Context applicationContext = activity.getApplicationContext();
            // Prefers the application context and uses the activity itself only when
            // getApplicationContext returns null.
            Context context = applicationContext != null ? applicationContext : activity;
            client = new ReviewClient(new ReviewApi(context));
        } catch (RuntimeException e) {
            client = null;
        }
        this.reviewClient = client;
    }

    @Override
    public void requestReview() {
        // Created before the try, so the same runner is both handed to the callback and run
        // directly by the catch.
        TaskRunner fallbackInvoker = new TaskRunner(this, 9);
        try {
            logger.info("Attempt to show Google InAppReview");
            ReviewManager task = reviewClient.requestFlow();
            ReviewCallback callback = new ReviewCallback(this, fallbackInvoker, 6);
            Executor executor = ReviewExecutors.listenerExecutor;
            // The listener, which runs on the shared listener executor, is put on the task's queue
            // before drain is called.
            task.listenerQueue.add(new ReviewTaskListener<>(executor, callback));
            task.drain();
        } catch (RuntimeException e) {
            e.getMessage();
            // Any RuntimeException, including one from a null reviewClient, runs the fallback
            // immediately instead of the review flow.
            fallbackInvoker.run();
        }
    }

    @Override
    public void share(String url, String campaign, String id) {
        openStore(campaign, id);
    }

    @Override
    public void openStore(String packageId, String campaign) {
        // The campaign becomes the utm_source referrer.
        String referrer = "&referrer=utm_source%3D" + campaign;
        try {
            // Example: with campaign appSharing the link ends in
            // &referrer=utm_source%3DappSharing, where %3D is the URL-encoded equals sign.
            String link = "market://details?id=" + packageId + referrer;
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            String link = UrlBuilder.build("https://play.google.com/store/apps/details?id=", packageId, referrer);
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
        }
    }

    @Override
    public void showReview() {
        // Has the same effect as requestReview, including its fallback.
        requestReview();
    }

    @Override
    public void openPlatformPage(String packageName, String campaign, Platform platform) {
    }

    @Override
    public void dismiss() {

    }
}
