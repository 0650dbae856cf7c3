/*
 * Checks the analytics calls GameEventTracker makes for a run of events. A recorder stands in for
 * AnalyticsLogger and writes each call as one string: category, name, then params, label or value.
 * A bus with a direct executor hands every posted event to the tracker before post returns, and
 * the test compares the whole list in order.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import app.events.SimpleEventBus;
import app.events.FinishGameEvent;
import app.events.GameEvent;
import app.events.NewGameEvent;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import events.CoinEvent;
import events.HouseAdsClickedEvent;
import events.LanguageChangedEvent;
import events.ScoreProgressEvent;
import events.TrackAchievementEvent;
import game.GameResult;
import settings.SettingsService;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GameEventTrackerTest {

    private final List<String> logged = new ArrayList<>();

    private final AnalyticsLogger recorder = new AnalyticsLogger() {
        @Override public void logScreenView(String screenName) { logged.add("screen " + screenName); }
        @Override public void logEvent(String category, String name) { logged.add(category + " " + name); }
        @Override public void logEventWithParams(String category, String name, Map<String, String> params) {
            logged.add(category + " " + name + " " + params);
        }
        @Override public void logEventWithLabel(String category, String name, String label) {
            logged.add(category + " " + name + " " + label);
        }
        @Override public void logEventWithValue(String category, String name, long value) {
            logged.add(category + " " + name + " " + value);
        }
        @Override public void logException(String tag, Exception ex) { logged.add("exception " + tag); }
    };

    /**
     * Builds a fresh bus and tracker on each call but returns the shared list, so a second call
     * would add to the lines already logged.
     */
    private List<String> track(GameEvent... events) {
        SimpleEventBus<GameEvent> bus = new SimpleEventBus<>(Runnable::run);
        bus.subscribe(new GameEventTracker(recorder, new SettingsService()));
        for (GameEvent event : events) {
            bus.post(event);
        }
        return logged;
    }

    @Test
    public void mapsGameAndScreenEventsToAnalytics() {
        TwoPlayerBoardGameSettings vsAi = TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.HARD, null);
        // HARD, the difficulty set here, is what appears in the won_ and draw_ event names below.
        track(new NewGameEvent(),
                new LanguageChangedEvent("de"),
                new CoinEvent(40, 25),
                new CoinEvent(5, 5),
                new ScoreProgressEvent(80, 120),
                new FinishGameEvent(new GameResult(true, GameSide.FIRST), vsAi),
                new FinishGameEvent(new GameResult(false, null), vsAi),
                new FinishGameEvent(new GameResult(true, null), vsAi),
                new TrackAchievementEvent("first_win"),
                new HouseAdsClickedEvent("menu", "promo"));
        // Worked values: CoinEvent(40, 25) logs a spend of 15, and CoinEvent(5, 5), a difference
        // of 0, logs nothing. ScoreProgressEvent(80, 120) logs 40 followed by a level_up. The
        // three finish events give only two outcome lines, each followed by finish_a_game. The
        // house-ad click logs one plain line and one that carries its two strings.
        assertEquals(List.of(
                "game_events new_game",
                "ui_events language_changed_de",
                "game_events spend_virtual_currency 15",
                "game_events make_score_progress 40",
                "game_events level_up {level=Novice}",
                "game_events won_AI_HARD",
                "game_events finish_a_game",
                "game_events draw_AI_HARD",
                "game_events finish_a_game",
                "game_events track_achievement {achievement_id=first_win}",
                "ui_events house_ads_clicked",
                "ui_events house_ads_clicked_menu_promo"), logged);
    }
}
