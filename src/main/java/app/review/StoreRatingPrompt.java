/*
 * Sends each prompt request to a store page by starting an ACTION_VIEW intent from the held
 * activity. requestReview and openPlatformPage build the address through ShareLinks, with the
 * fixed campaign "rate" for the first; share hands its url on as given; showReview runs
 * requestReview.
 */
package app.review;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.sharing.RatingPrompt;
import app.sharing.ShareLinks;
import platform.Platform;

/**
 * Rating prompt of the stores without an in-app review: it opens the game's store page.
 */
public class StoreRatingPrompt implements RatingPrompt {
    public final Activity activity;
    public final ShareLinks links;
    public final Platform platform;

    public StoreRatingPrompt(Activity activity, ShareLinks links, Platform platform) {
        this.activity = activity;
        this.links = links;
        this.platform = platform;
    }

    @Override
    public void requestReview() {
        openStore(links.buildLink(platform, "rate"), null);
    }

    @Override
    public void openPlatformPage(String packageName, String campaign, Platform platform) {
        // Builds the link from the platform argument, which shadows the field of the same name.
        openStore(links.buildLink(platform, campaign), null);
    }

    @Override
    public void share(String url, String campaign, String id) {
        openStore(url, id);
    }

    @Override
    public void dismiss() {
    }

    @Override
    public void openStore(String url, String id) {
        // When no app can view the address, startActivity throws ActivityNotFoundException, which
        // reaches the caller.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void showReview() {
        requestReview();
    }
}
