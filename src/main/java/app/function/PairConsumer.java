package app.function;

/**
 * Accepts two values and returns nothing.
 */
@FunctionalInterface
public interface PairConsumer<T1, T2> {
   void accept(T1 t1, T2 t2);
}
