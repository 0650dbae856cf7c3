package distribution;

/**
 * Module of the store bindings; it holds no state of its own.
 */
public final class DistributionModule {
}
