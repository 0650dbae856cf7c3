package concurrency;

/**
 * Module of the task scheduler binding; it holds no state of its own.
 */
public final class ConcurrencyModule {
}
