package tasks;

/** Stand-in for the Play services task failure listener. */
public interface FailureListener {
    void onFailure(Exception exception);
}
