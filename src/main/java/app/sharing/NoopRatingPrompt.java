/*
 * Implements RatingPrompt with every method body empty, so requesting, sharing, opening the store
 * or dismissing has no effect.
 */
package app.sharing;

import platform.Platform;

public class NoopRatingPrompt implements RatingPrompt {

    @Override
    public void requestReview() {

    }

    @Override
    public void openPlatformPage(String packageName, String campaign, Platform platform) {

    }

    @Override
    public void share(String url, String campaign, String id) {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void openStore(String url, String id) {

    }

    @Override
    public void showReview() {

    }
}
