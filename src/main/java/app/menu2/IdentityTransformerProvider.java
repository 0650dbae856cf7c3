/*
 * Supplies IdentityTransformer objects through one shared provider instance; every get call builds
 * a new transformer.
 */
package app.menu2;

public final class IdentityTransformerProvider implements javax.inject.Provider {

    public static final class InstanceHolder {
        public static final IdentityTransformerProvider INSTANCE = new IdentityTransformerProvider();
    }

    @Override
    public Object get() {
        return new IdentityTransformer();
    }
}
