/*
 * Turns game events into analytics calls. It lowercases each incoming GameEvent's type into an
 * event name and reports it to the injected AnalyticsLogger under the "game_events" or "ui_events"
 * category. Types in the two fixed sets are sent by name alone. The remaining types go through a
 * switch that reads their payload fields to build names, values, labels or parameters. The
 * SettingsService is used only to resolve score levels, and a type found in neither set nor the
 * switch produces no call.
 */
package app.analytics;

import com.google.common.collect.ImmutableSet;
import java.util.Collections;

import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import events.AdEvent;
import events.CoinEvent;
import app.events.EventType;
import events.ExceptionEvent;
import app.events.FinishGameEvent;
import events.FontScaleChangedEvent;
import app.events.GameEvent;
import app.events.Listener;
import events.HouseAdsClickedEvent;
import events.LanguageChangedEvent;
import events.NewOnlineGameEvent;
import events.ScoreProgressEvent;
import events.TrackAchievementEvent;

import game.GameResult;

import settings.SettingsService;

import java.util.Locale;
import java.util.Set;

public final class GameEventTracker implements Listener<GameEvent> {

    /**
     * Types reported under "game_events" with no payload; only membership is checked, so the order
     * of entries has no effect.
     */
    public static final Set<EventType> GAME_EVENTS = new ImmutableSet.Builder<EventType>()
            .add(EventType.NEW_GAME)
            .add(EventType.GAME_SAVED)
            .add(EventType.GAME_LOADED)
            .add(EventType.ONLINE_GAME_LOADED)
            .add(EventType.GAME_LOADED_FAILURE)
            .add(EventType.ONLINE_GAME_LOADED_FAILURE)
            .add(EventType.ONLINE_GAME_TURN_RECEIVED)
            .add(EventType.ONLINE_GAME_TURN_RECEIVED_FAILURE)
            .add(EventType.ONLINE_GAME_TURN_RECEIVED_INVALID)
            .add(EventType.GAME_SERVICES_SIGNED_IN)
            .add(EventType.SURRENDER_SUCCEEDED)
            .add(EventType.GAME_OPEN_FROM_APP_LINK)
            .add(EventType.CHALLENGE_OPEN_FROM_APP_LINK)
            .add(EventType.SURRENDER_FAILED)
            .add(EventType.AI_ERROR)
            .add(EventType.AI_FALLBACK_DUE_TO_ERROR)
            .add(EventType.LOAD_GAME_ERROR)
            .build();

    /**
     * Types reported under "ui_events" with no payload, through logUiEvent.
     */
    public static final Set<EventType> UI_EVENTS = new ImmutableSet.Builder<EventType>()
            .add(EventType.RESTART_IN_LANDSCAPE)
            .add(EventType.RESTART_IN_PORTRAIT)
            .add(EventType.QUICK_MATCH_CLICK)
            .add(EventType.RATE_CLICK)
            .add(EventType.MORE_APPS_CLICK)
            .add(EventType.UNDO_CLICK)
            .add(EventType.REMATCH_CLICK)
            .add(EventType.PLAYER_INDICATOR_CLICKED)
            .add(EventType.BANNER_AD_CLICKED)
            .add(EventType.FULLSCREEN_AD_CLICKED)
            .add(EventType.REWARDS_AD_OPENED)
            .add(EventType.REWARDS_AD_EARNED)
            .add(EventType.HINT_CLICKED)
            .add(EventType.MENU_SCREEN_SHOWN)
            .add(EventType.THEME_CHOOSER_SCREEN_SHOWN)
            .add(EventType.GAME_SHARING)
            .add(EventType.THEME_CHANGED)
            .add(EventType.UPGRADE_BUTTON_CLICKED)
            .add(EventType.UPGRADE_DIALOG_CLICKED)
            .add(EventType.UPGRADE_DIALOG_SHOWN)
            .add(EventType.REMOVE_ADS_PURCHASED)
            .add(EventType.REMOVE_ADS_RESTORED)
            .add(EventType.REMOVE_ADS_OPEN_FROM_APP_LINK)
            .add(EventType.APP_LINK_HANDLED)
            .add(EventType.IN_APP_PURCHASE_CANCELLED)
            .add(EventType.IN_APP_PURCHASE_PURCHASED)
            .add(EventType.APP_OPENED_FROM_NOTIF)
            .add(EventType.HOUSE_ADS_DIALOG_SHOWN)
            .add(EventType.IN_APP_REVIEW_DIALOG_SHOWN)
            .add(EventType.IN_APP_REVIEW_CLICKED)
            .add(EventType.TUTORIAL_BEGIN)
            .add(EventType.REWARD_ACTION_EARNED)
            .add(EventType.REWARD_ACTION_BUY_PREMIUM)
            .add(EventType.REWARD_ACTION_NO)
            .add(EventType.REWARD_ACTION_PROMPT)
            .add(EventType.REWARD_ACTION_SHARE)
            .add(EventType.REWARD_ACTION_UNDO)
            .add(EventType.REWARD_ACTION_WATCH_AD)
            .add(EventType.REWARD_ACTION_WATCH_AD_SEEN)
            .add(EventType.REWARD_ACTION_WATCH_AD_FAILED)
            .add(EventType.REWARD_ACTION_YES)
            .build();

    public final AnalyticsLogger logger;
    public final SettingsService settingsService;

    public GameEventTracker(AnalyticsLogger logger, SettingsService settingsService) {
        this.logger = logger;
        this.settingsService = settingsService;
    }

    @Override
    public void onEvent(GameEvent event) {
        String eventType = event.getType().toString().toLowerCase(Locale.ENGLISH);

        // Set membership is checked first, so a type listed in GAME_EVENTS or UI_EVENTS never
        // reaches the switch below.
        if (GAME_EVENTS.contains(event.getType())) {
            // simply log them
            logger.logEvent("game_events", eventType);
        } else if (UI_EVENTS.contains(event.getType())) {
            logUiEvent(eventType);
        } else {
            // The switch has no default, so an unlisted type is ignored without any call.
            switch (event.getType()) {
                case SCORE_PROGRESS:
                    ScoreProgressEvent sce = (ScoreProgressEvent) event;
                    // Only positive progress is sent as a value; zero or negative progress sends
                    // nothing, though a level change is still checked.
                    if (sce.getProgress() > 0) {
                        logger.logEventWithValue("game_events", "make_score_progress", sce.getProgress());
                    }

                    // The new level is resolved twice, once for the comparison and once for its
                    // name in the level_up parameter.
                    if (sce.getNewLevel(settingsService) != sce.getOldLevel(settingsService)) {
                        logger.logEventWithParams("game_events", "level_up", Collections.singletonMap("level", sce.getNewLevel(settingsService).name));
                    }
                    break;
                case COIN_EVENT:
                    CoinEvent ce = (CoinEvent) event;
                    // Worked example: oldCoins 10 and newCoins 7 give -3, which is sent as
                    // spend_virtual_currency with value 3. Equal counts send nothing.
                    int difference = ce.newCoins - ce.oldCoins;
                    if (difference > 0) {
                        logger.logEventWithValue("game_events", "earn_virtual_currency", difference);
                    } else if (difference < 0) {
                        logger.logEventWithValue("game_events", "spend_virtual_currency", -difference);
                    }
                    break;
                case NEW_ONLINE_GAME:
                    // The generic new_online_game event is always sent first, followed by exactly
                    // one of the two matching variants.
                    logger.logEvent("game_events", eventType);
                    NewOnlineGameEvent newOnline = (NewOnlineGameEvent) event;
                    // A positive count is sent as the value; zero or a negative count counts as no
                    // auto-matching.
                    if (newOnline.autoMatchPlayers > 0) {
                        logger.logEventWithValue("game_events", "new_online_game_with_auto_matching", newOnline.autoMatchPlayers);
                    } else {
                        logger.logEvent("game_events", "new_online_game_without_auto_matching");
                    }
                    break;
                case FINISH_GAME:

                    FinishGameEvent finish = (FinishGameEvent) event;

                    GameResult result = finish.result;

                    // Unfinished results send nothing at all, not even finish_a_game.
                    if (result.isFinished()) {

                        TwoPlayerBoardGameSettings gameSettings = finish.settings;

                        GameSettingsType settingsType = gameSettings.getType();

                        GameSide winner = result.winner;

                        String gameEvent;
                        // A null winner is treated as a draw.
                        if (winner != null) {
                            GameSide loser = winner.opponent();

                            // For a human beating an AI, the event name ends with the difficulty,
                            // for example "won_AI_" followed by the difficulty's string form.
                            if (gameSettings.isHuman(winner) && gameSettings.isAI(loser)) {
                                gameEvent = "won_AI_" + finish.settings.getDifficulty();
                            } else if (gameSettings.isAI(winner) && gameSettings.isHuman(loser)) {
                                gameEvent = "lost_to_AI_" + finish.settings.getDifficulty();
                            } else {
                                // This branch covers games where neither a human-beats-AI nor an
                                // AI-beats-human pair applies; any settings type other than
                                // TWO_PLAYER is reported as an online game.
                                if (settingsType == GameSettingsType.TWO_PLAYER) {
                                    gameEvent = "finish_two_player_game";
                                } else {
                                    gameEvent = "finish_online_game";
                                }
                            }
                        } else {
                            // For draws, the settings type alone decides the name; any type other
                            // than ONE_PLAYER or TWO_PLAYER is reported as an online draw.
                            if (settingsType == GameSettingsType.ONE_PLAYER) {
                                gameEvent = "draw_AI_" + finish.settings.getDifficulty();
                            } else if (settingsType == GameSettingsType.TWO_PLAYER) {
                                gameEvent = "draw_two_player_game";
                            } else {
                                gameEvent = "draw_online_game";
                            }
                        }

                        // Every finished game sends two events: the specific outcome and the
                        // generic finish_a_game.
                        logger.logEvent("game_events", gameEvent);
                        logger.logEvent("game_events", "finish_a_game");

                    }
                    break;
                case FONT_SCALE_CHANGED:
                    // The payload is appended after an underscore, so each font scale or language
                    // value becomes its own event name.
                    logUiEvent(eventType + "_" + ((FontScaleChangedEvent) event).fontScale);
                    break;
                case LANGUAGE_CHANGED:
                    logUiEvent(eventType + "_" + ((LanguageChangedEvent) event).language);
                    break;
                case HOUSE_ADS_CLICKED:
                    logUiEvent(eventType);
                    // Two events are sent: the plain type name for a total count, and a name
                    // extended with location and ad name for a breakdown.
                    logUiEvent(eventType + "_" + ((HouseAdsClickedEvent) event).location + "_" + ((HouseAdsClickedEvent) event).adName);
                    break;
                case SCREEN_VIEW:
                    // The label is null, so screen views go out with no CONTENT value; the screen
                    // name itself is not part of this event.
                    logger.logEventWithLabel("ui_events", eventType, null);
                    break;
                case TRACK_ACHIEVEMENT:
                    TrackAchievementEvent trackAchievement = (TrackAchievementEvent) event;
                    logger.logEventWithParams("game_events", eventType, Collections.singletonMap("achievement_id", trackAchievement.achievementId));
                    break;
                case HANDLE_EXCEPTION:
                    ExceptionEvent exception = (ExceptionEvent) event;
                    // With FirebaseAnalyticsLogger this reaches only the local log.
                    logger.logException(exception.tag, exception.exception);
                    break;
                case AD_EVENT:
                    AdEvent adEvent = (AdEvent) event;
                    // The action is appended to the event name, and the event's value is sent
                    // alongside it.
                    logger.logEventWithValue("game_events", eventType + "_" + adEvent.action, adEvent.value);
                    break;
                case SHARE_FINISHED:
                    // Sends both the type-derived "share_finished" and a separate "share" event,
                    // both under ui_events.
                    logUiEvent(eventType);
                    logger.logEvent("ui_events", "share");
                    break;
            }
        }
    }

    /**
     * Every UI event goes through here, so all of them share the "ui_events" category.
     */
    public final void logUiEvent(String label) {
        logger.logEvent("ui_events", label);
    }

}
