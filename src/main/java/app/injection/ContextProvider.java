/*
 * Marker interface with a type parameter and no methods; ThreadLocalProvider implements it.
 */
package app.injection;

public interface ContextProvider<E> {
}
