package app.menu2;

import app.game.VariantSource;
import app.holders.Holder;
import app.events.EventBus;
import app.events.GameEvent;
import app.events.GameEvent;
import javax.inject.Provider;
import app.sharing.Condition;
import storage.Storage;
import navigation.BoardActions;
import ids.IdFormatter;

/**
 * This holds the providers for each SideAvatarChooser. Every provider is checked for null when
 * this object is built.
 */
public final class ScreenDependencies {
    public final Provider<Holder<BoardActions>> boardProvider;

    public final Provider<EventBus<GameEvent>> userProvider;

    public final Provider<VariantSource> accountProvider;

    public final Provider<EventBus<GameEvent>> pieceProvider;

    public final Provider<Storage> settingsProvider;

    public final Provider<Condition> prefsProvider;

    public final Provider<AvatarItemList> gameProvider;

    public ScreenDependencies(Provider<Holder<BoardActions>> boardProvider, Provider<EventBus<GameEvent>> userProvider, Provider<VariantSource> accountProvider, Provider<EventBus<GameEvent>> pieceProvider, Provider<Storage> settingsProvider, Provider<Condition> prefsProvider, Provider<AvatarItemList> gameProvider) {
        // The indexes 1 to 7 match the argument positions that requireNonNullArgument reports.
        this.boardProvider = requireNonNullArgument(boardProvider, 1);
        this.userProvider = requireNonNullArgument(userProvider, 2);
        this.accountProvider = requireNonNullArgument(accountProvider, 3);
        this.pieceProvider = requireNonNullArgument(pieceProvider, 4);
        this.settingsProvider = requireNonNullArgument(settingsProvider, 5);
        this.prefsProvider = requireNonNullArgument(prefsProvider, 6);
        this.gameProvider = requireNonNullArgument(gameProvider, 7);
    }

    /**
     * Returns the argument unchanged so it can be assigned in the same line. A null raises a
     * NullPointerException that names the argument index.
     */
    public static <T> T requireNonNullArgument(
            T argument, int index) {
        if (argument == null) {
            throw new NullPointerException(
                    IdFormatter.format(
                            "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
                            index));
        }
        return argument;
    }
}
