package app.move;

import app.task.DispatchTask;

/** Makes the piece moves through its dispatch task. */
public final class MoveFactory {
    public final DispatchTask task;

    /**
     * Keeps the task as given, and nothing runs at construction.
     */
    public MoveFactory(DispatchTask task) {
        this.task = task;
    }
}
