package review;

import reviewservice.ReviewApi;
import tasks.ReviewManager;

/**
 * Stand-in for the Play in-app review manager. There is no Play Store on this machine, so a review
 * flow request completes with an error, as the real manager's does where the store is missing.
 */
public final class ReviewClient {

    public final ReviewApi api;

    public ReviewClient(ReviewApi api) {
        this.api = api;
    }

    public ReviewManager<Object> requestFlow() {
        ReviewManager<Object> task = new ReviewManager<>();
        task.setException(new IllegalStateException("Play Store is not installed"));
        return task;
    }
}
