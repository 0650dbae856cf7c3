/*
 * Wraps one value fixed at construction and returns it unchanged from get().
 */
package holders;

import sources.Source;

/** A source holding one value. */
public final class Holder implements Source {
    private final Object value;

    public Holder(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
