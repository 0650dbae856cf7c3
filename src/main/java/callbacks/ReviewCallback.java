package callbacks;

import app.sharing.InAppReviewPrompt;
import tasks.ReviewManager;

/**
 * Completion of an in-app review request: a failed request runs the fallback review prompt.
 */
public final class ReviewCallback implements ReviewManager.Entry {

    public final InAppReviewPrompt prompt;
    public final Runnable fallback;
    public final int id;

    public ReviewCallback(InAppReviewPrompt prompt, Runnable fallback, int id) {
        this.prompt = prompt;
        this.fallback = fallback;
        this.id = id;
    }

    @Override
    public void onComplete(ReviewManager<?> task) {
        // Only a failed request runs the fallback; on success nothing else is done here.
        if (!task.isSuccessful()) {
            fallback.run();
        }
    }
}
