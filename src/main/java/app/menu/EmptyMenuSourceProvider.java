/*
 * Returns a new EmptyMenuSource on each get; Holder lazily keeps one shared instance of this
 * provider.
 */
package app.menu;

import javax.inject.Provider;

public final class EmptyMenuSourceProvider implements Provider {

    @Override
    public Object get() {
        return (new EmptyMenuSource());
    }

    public static final class Holder {
        public static final EmptyMenuSourceProvider INSTANCE = new EmptyMenuSourceProvider();
    }
}
