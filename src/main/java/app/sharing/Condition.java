/*
 * Extends platform.StoreLinks with one boolean isMet query.
 */
package app.sharing;

public interface Condition extends platform.StoreLinks {
    boolean isMet();
}
