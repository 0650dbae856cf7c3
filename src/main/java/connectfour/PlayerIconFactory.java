/*
 * Supplies PlayerIconName instances: get builds a new one on each call, and Holder keeps one
 * shared factory.
 */
package connectfour;

import javax.inject.Provider;

public final class PlayerIconFactory implements Provider {

    @Override public Object get() {
        return new PlayerIconName();
    }

    public static final class Holder {

        public static final PlayerIconFactory INSTANCE = new PlayerIconFactory();
    }
}
