package app.connectfour2;

/**
 * Stateless provider of empty-label sources; Holder keeps one shared instance.
 */
public final class EmptyStringProvider implements ve.a_2 {
    @Override
    public Object get() {
        return new EmptyStringSource();
    }

    public static final class Holder {
        public static final EmptyStringProvider INSTANCE =
                new EmptyStringProvider();
    }
}
