package app.menu2;

/**
 * Each get call returns a new IdentityTransformer; the holder only shares the provider.
 */
public final class ScreenProvider implements javax.inject.Provider {

    public static final class InstanceHolder {
        public static final ScreenProvider INSTANCE = new ScreenProvider();
    }

    @Override
    public Object get() {
        return new IdentityTransformer();
    }
}
