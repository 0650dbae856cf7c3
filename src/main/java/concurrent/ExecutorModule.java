package concurrent;

/**
 * Module of the executor bindings; it holds no state of its own.
 */
public final class ExecutorModule {
}
