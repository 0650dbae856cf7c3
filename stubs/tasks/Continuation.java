package tasks;

/** Stand-in for the Play services task continuation: makes the next result from a finished task. */
public interface Continuation {
    Object then(Task task) throws Exception;
}
