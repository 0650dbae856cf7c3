/*
 * A raw Provider whose get returns a new NoopResultsListener each call. Its holder exposes one
 * shared instance.
 */
package app.sharing;

import javax.inject.Provider;

public final class NoopResultsProvider implements Provider {

    @Override
    public Object get() {
        return new NoopResultsListener();
    }

    public static final class NoopResultsProviderHolder {
        public static final NoopResultsProvider INSTANCE = new NoopResultsProvider();
    }
}
