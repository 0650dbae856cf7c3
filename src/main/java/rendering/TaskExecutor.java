package rendering;

/** Runs the screen's render tasks (as the graph hands it to the difficulty screen). */
public interface TaskExecutor {
}
