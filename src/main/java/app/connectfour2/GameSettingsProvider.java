/*
 * Provider whose id picks one of three values: id 0 a ConnectFourKeywordProvider built from the
 * component, id 1 the default game settings, and any other id an empty NoMoveSource. Each branch
 * null-checks the component first. Ids 0 and the default branch construct a new object on every
 * call.
 */
package app.connectfour2;

import app.game.NoMoveSource;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import javax.inject.Provider;

import java.util.Objects;

public final class GameSettingsProvider implements Provider
{
    public final int id;
    public final ConnectFourComponent component;

    public GameSettingsProvider(ConnectFourComponent component, int id)
    {
        this.id = id;
        this.component = component;
    }

    @Override
    public Object get()
    {
        switch (id)
        {
            case 0:
            {
                Objects.requireNonNull(component);
                return new ConnectFourKeywordProvider(component);
            }
            case 1:
            {
                Objects.requireNonNull(component);
                // Default setup: one human player on the first side against a medium-difficulty
                // AI, with TIME_10 time constraints.
                TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST,
                        AIDifficulty.MEDIUM, TimeConstraints.TIME_10);
                // If the factory returns null, this fails with the given message instead of
                // passing null on to whatever depends on the settings.
                Objects.requireNonNull(settings, "Cannot return null from a non-@Nullable @Provides method");
                return settings;
            }
            default:
                Objects.requireNonNull(component);
                return new NoMoveSource<>();
        }
    }
}
