package monetization;

/**
 * Module of the product binding; it holds no state of its own.
 */
public final class MonetizationModule {
}
