/*
 * Checks which end-of-game sound the effect player picks from finish events, and that muting
 * silences it. The sound manager only records the paths it is asked to play. Preferences answer
 * from a map, so the test can set the mute flag and then have the settings read it again.
 */
package app.sound;

import static org.junit.Assert.assertEquals;

import app.events.SimpleEventBus;
import app.events.FinishGameEvent;
import app.events.AnyGameEvent;
import app.settings.SoundSettings;

import com.badlogic.gdx.Preferences;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import game.GameResult;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.LogConfig;
import logging.LoggerFactory;

import org.junit.Test;

public class SoundEffectPlayerTest {
    private final List<String> played = new ArrayList<>();
    private final Map<String, Boolean> stored = new HashMap<>();
    private final SimpleEventBus<AnyGameEvent> bus = new SimpleEventBus<>(Runnable::run);

    /** Preferences that answer from the map, else with the default. */
    private Preferences preferences() {
        // Any method called on the proxy looks up its first argument in the map and falls back to
        // its second argument as the default.
        return (Preferences) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{Preferences.class},
                (proxy, method, args) -> stored.containsKey((String) args[0]) ? stored.get((String) args[0]) : args[1]);
    }

    private void finish(TwoPlayerBoardGameSettings settings, GameSide winner) {
        // The bus delivers inline, so the sound is recorded before this returns.
        bus.post(new FinishGameEvent(new GameResult(true, winner), settings));
    }

    @Test
    public void winSoundOnlyWhenHumanBeatsComputer() {
        SoundManager manager = new SoundManager() {
            @Override public boolean playSound(String path) { return played.add(path); }
            @Override public void loadSound(String path) { }
            @Override public void finishLoading() { }
        };
        SoundSettings settings = new SoundSettings(preferences());
        // The player is not kept in a variable; nothing else refers to it, so anything it plays
        // must come through the bus it was given.
        new SoundEffectPlayer(new LoggerFactory(new LogConfig()), settings, bus, manager, null, null);
        TwoPlayerBoardGameSettings vsComputer =
                TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY, TimeConstraints.NO_TIME);
        TwoPlayerBoardGameSettings twoHumans = TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME);

        // With the one-player settings built for the first side, only a first-side winner gets the
        // win sound. The second side winning, a null winner and the two-human game each get the
        // game-over sound, giving four paths in order.
        finish(vsComputer, GameSide.FIRST);
        finish(vsComputer, GameSide.SECOND);
        finish(vsComputer, null);
        finish(twoHumans, GameSide.SECOND);
        assertEquals(List.of("winning.mp3", "gameOver.mp3", "gameOver.mp3", "gameOver.mp3"), played);

        // Muted: nothing plays.
        stored.put("mute", true);
        // The stored flag counts only once refreshMuted rereads it. The count staying at four
        // shows the next win sound was skipped.
        settings.refreshMuted();
        finish(vsComputer, GameSide.FIRST);
        assertEquals(4, played.size());
    }
}
