/*
 * Combines one value of each of two input types into one result.
 */
package app.function;

@FunctionalInterface
public interface BinaryCombiner<T1, T2, T> {
   T combine(T1 t1, T2 t2);
}
