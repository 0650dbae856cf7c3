package app.sharing;

import platform.Platform;

/** Asks the player to rate the game, or opens the game's store page. */
public interface RatingPrompt {

    void requestReview();

    void openPlatformPage(String packageName, String campaign, Platform platform);

    void share(String url, String campaign, String id);

    void dismiss();

    /**
     * InAppReviewPrompt reads the first argument as a package id and the second as the referrer
     * campaign.
     */
    void openStore(String url, String id);

    void showReview();

    /** Shows the prompt (the exit presenter's name for showReview). */
    default void show() {
        showReview();
    }
}
