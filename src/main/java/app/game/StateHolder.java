/*
 * Keeps the current game state in a public field; getState and getSettings throw
 * NullPointerException while that field is null.
 */
package app.game;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import java.util.Objects;

import gameapi.GameSettingsSource;

public class StateHolder implements GameSettingsSource {

    public GameState state;

    public GameState getState() {
        return Objects.requireNonNull(state);
    }

    @Override
    public TwoPlayerBoardGameSettings getSettings() {
        return getState().settings;
    }

}
