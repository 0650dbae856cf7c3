/*
 * Injection provider that returns the board layout from the wrapped layout provider. get fetches
 * the layout first and then requires both the component and the layout to be non-null, so a null
 * layout surfaces as a NullPointerException with the @Provides message.
 */
package app.connectfour2;

import app.menu2.MainScreen;

import java.util.Objects;

public final class BoardLayoutProvider implements javax.inject.Provider {
    public final ConnectFourComponent component;

    public final javax.inject.Provider<MainScreen.DefaultBoardLayout> layoutProvider;

    public BoardLayoutProvider(ConnectFourComponent component, javax.inject.Provider<MainScreen.DefaultBoardLayout> layoutProvider) {
        this.component = component;
        this.layoutProvider = layoutProvider;
    }

    @Override
    public Object get() {
        MainScreen.DefaultBoardLayout boardLayout = layoutProvider.get();
        Objects.requireNonNull(component);
        Objects.requireNonNull(boardLayout, "Cannot return null from a non-@Nullable @Provides method");
        return boardLayout;
    }
}
