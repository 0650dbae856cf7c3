/*
 * Each get makes a new, empty StateHolder; InstanceHolder keeps one shared provider, not one
 * shared holder.
 */
package app.game;

import javax.inject.Provider;

public final class StateHolderProvider implements Provider {

    @Override
    public Object get() {
        return new StateHolder();
    }

    public static final class InstanceHolder {

        public static final StateHolderProvider INSTANCE = new StateHolderProvider();

    }

}
