/*
 * Builds an alert titled with the app's label but does not show it; the caller shows it. Cancel
 * only closes the dialog. OK sets the reviewAsked flag first, so the flag is recorded even if no
 * store page opens. It then opens the app's store page.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

import persistence.FlagStore;

/**
 * The fallback review dialog, shown when the in-app review flow is not available: OK opens the
 * app's store page and remembers that the user was asked.
 */
public final class ReviewDialogFactory {
    public static final String REVIEW_ASKED_KEY = "reviewAsked";

    private ReviewDialogFactory() {
    }

    public static AlertDialog create(Activity activity, FlagStore configStore, Locale locale) {
        return new AlertDialog.Builder(activity)
                .setTitle(activity.getApplicationInfo().loadLabel(activity.getPackageManager()))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    configStore.putBoolean(REVIEW_ASKED_KEY);
                    Uri page = Uri.parse("market://details?id=" + activity.getPackageName());
                    // Tries the market: address, which an installed store app handles. If no
                    // activity takes it, the https store page is opened instead, usually in a
                    // browser.
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, page));
                    } catch (ActivityNotFoundException e) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                "https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
