/*
 * Provider that checks its component is non-null and then returns a new DataCollection built with
 * false on every call.
 */
package app.connectfour2;

import messaging.DataCollection;

import java.util.Objects;

public final class DataCollectionProvider implements javax.inject.Provider {
    public final ConnectFourComponent component;

    public DataCollectionProvider(ConnectFourComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(component);
        return new DataCollection(false);
    }
}
