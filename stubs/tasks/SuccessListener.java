package tasks;

/** Stand-in for the Play services task success listener. */
public interface SuccessListener {
    void onSuccess(Object result);
}
