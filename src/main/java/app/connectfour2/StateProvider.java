package app.connectfour2;

import app.menu2.MainScreen;

import java.util.Objects;

/**
 * Returns the layout from the inner provider, rejecting null.
 */
public final class StateProvider implements javax.inject.Provider {
    public final ConnectFourComponent component;

    public final javax.inject.Provider<MainScreen.DefaultBoardLayout> stateProduce;

    public StateProvider(ConnectFourComponent component, javax.inject.Provider<MainScreen.DefaultBoardLayout> stateProduce) {
        this.component = component;
        this.stateProduce = stateProduce;
    }

    @Override
    public Object get() {
        MainScreen.DefaultBoardLayout boardLayout = stateProduce.get();
        Objects.requireNonNull(component);
        Objects.requireNonNull(boardLayout, "Cannot return null from a non-@Nullable @Provides method");
        return boardLayout;
    }
}
