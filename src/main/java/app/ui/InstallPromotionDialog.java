package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * The install-promotion dialog: the promoted app's image and title, the store's name, and an
 * action button that opens the app's store page. The launcher decides when it is due.
 */
public final class InstallPromotionDialog {
    public final Context context;
    public final Config config;
    /** The dialog is due every sessionInterval-th session. */
    public final int sessionInterval = 3;
    public SharedPreferences prefs;

    public InstallPromotionDialog(Activity activity, Config config) {
        // The activity is kept as the context. show and openStore use config.activity instead.
        this.context = activity;
        this.config = config;
    }

    public void show() {
        // Cancel has no listener, so it only closes the dialog. A null image shows no icon.
        new AlertDialog.Builder(config.activity)
                .setIcon(config.image)
                .setTitle(config.title)
                .setMessage(config.storeName)
                .setPositiveButton(config.actionText, (dialog, which) -> openStore())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void openStore() {
        // The market: link needs a store app to handle it. Without one, startActivity throws
        // ActivityNotFoundException and the web page is opened instead.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + config.packageName));
        try {
            config.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If nothing can handle the https link either, this call throws out of the click
            // handler.
            config.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + config.packageName)));
        }
    }

    /** What the dialog shows; placement tells where in the app it was asked for. */
    public static final class Config {
        public final Services services;
        public final Activity activity;
        public final String title;
        public final String actionText;
        public final String storeName;
        public final String packageName;
        /**
         * placement and image are not final and are set after construction. image stays null until
         * someone assigns it.
         */
        public int placement;
        public Drawable image;

        public Config(Services services, Activity activity, String title, String actionText,
                      String storeName, String packageName) {
            this.services = services;
            this.activity = activity;
            this.title = title;
            this.actionText = actionText;
            this.storeName = storeName;
            this.packageName = packageName;
        }
    }

    public static final class Services {
        public final InstallChecker installChecker;

        public Services(InstallChecker installChecker) {
            this.installChecker = installChecker;
        }
    }

    /** Tells whether an app is installed on this device. */
    public static final class InstallChecker {
        public final Context context;

        public InstallChecker(Context context) {
            this.context = context;
        }

        /** Looks the package up through the given context, or this checker's when it is null. */
        public boolean isInstalled(String packageName, Context other) {
            // A null context argument falls back to the checker's own context.
            Context source = other != null ? other : context;
            try {
                // Flags 0 asks only for the basic package info, since only its presence matters.
                // NameNotFoundException means the package is not installed.
                source.getPackageManager().getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
    }
}
