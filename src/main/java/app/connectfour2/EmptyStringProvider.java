/*
 * Provider returning a new EmptyStringSource per call; Holder exposes one shared provider
 * instance.
 */
package app.connectfour2;

public final class EmptyStringProvider implements javax.inject.Provider {
    @Override
    public Object get() {
        return new EmptyStringSource();
    }

    public static final class Holder {
        public static final EmptyStringProvider INSTANCE =
                new EmptyStringProvider();
    }
}
