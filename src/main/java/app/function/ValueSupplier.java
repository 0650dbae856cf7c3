package app.function;

/**
 * Supplies a value on each call.
 */
@FunctionalInterface
public interface ValueSupplier<T> {
   /**
    * Called again for each value wanted; nothing here caches a result.
    */
   T get();
}
