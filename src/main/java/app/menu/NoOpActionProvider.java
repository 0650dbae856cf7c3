/*
 * Returns a new NoOpAction on each get; Holder lazily keeps one shared instance of this provider.
 */
package app.menu;

import javax.inject.Provider;

public final class NoOpActionProvider implements Provider {
    @Override
    public Object get() {
        return (new NoOpAction());
    }

    public static final class Holder {
        public static final NoOpActionProvider INSTANCE = new NoOpActionProvider();
    }
}
