package app.task;

/** A task on a payload, picked by kind. */
public final class DispatchTask {
    public final Object payload;
    public final int kind;

    public DispatchTask(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }
}
