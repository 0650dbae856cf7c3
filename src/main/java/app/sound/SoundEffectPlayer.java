/*
 * Turns game events into sound effects. The constructor subscribes onEvent to the event bus behind
 * the BASE_EVENT filter. onEvent picks a file name from SOUND_BY_EVENT through the current sound
 * set, from the event itself for PLAY_SOUND, or from the game result for FINISH_GAME. It then
 * plays that file through the SoundManager when sound is enabled and logs a failed playback. Event
 * types with no rule produce no sound.
 */
package app.sound;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import app.events.EventBus;
import app.events.EventType;
import app.events.Event;
import app.events.FinishGameEvent;
import app.events.GameEvent;
import app.events.AnyGameEvent;
import app.events.Listener;
import app.events.PredicateConsumerListener;
import app.events.SoundRequestEvent;
import logging.Logger;
import logging.LoggerFactory;
import app.menu2.SoundSetList;
import app.menu2.SoundSetStore;
import app.settings.SoundSettings;

import java.util.Map;

public final class SoundEffectPlayer implements Listener {
    public final SoundSettings soundSettings;
    public final EventBus<AnyGameEvent> eventBus;
    public final SoundManager soundPlayer;
    public final SoundSetStore soundSets;
    public final SoundSetList soundSetList;
    public final Logger logger;

    /**
     * Event types resolved through the current sound set; several types share one sound, such as
     * the three that map to NO_MOVE, and buildOrThrow fails class initialisation on a repeated
     * key.
     */
    public static final Map<EventType, SoundSetList.SoundEvent> SOUND_BY_EVENT =
            Maps.immutableEnumMap(ImmutableMap.<EventType, SoundSetList.SoundEvent>builder()
                    .put(EventType.CELL_SELECTED,           SoundSetList.SoundEvent.ITEM_SELECTED)
                    .put(EventType.INVALID_CELL_SELECTED,   SoundSetList.SoundEvent.NO_MOVE)
                    .put(EventType.INVALID_MOVE,            SoundSetList.SoundEvent.NO_MOVE)
                    .put(EventType.NULL_MOVE_MADE,          SoundSetList.SoundEvent.NO_MOVE)
                    .put(EventType.SURRENDER_FAILED,        SoundSetList.SoundEvent.FAILED)
                    .put(EventType.SPLASH_SCREEN,           SoundSetList.SoundEvent.BRAND_MUSIC)
                    .put(EventType.SCORING,                 SoundSetList.SoundEvent.SCORE)
                    .put(EventType.PROMOTION,               SoundSetList.SoundEvent.NEW_HIGHSCORE)
                    .put(EventType.NEW_HIGH_SCORE,          SoundSetList.SoundEvent.NEW_HIGHSCORE)
                    .put(EventType.MOVE_MADE,               SoundSetList.SoundEvent.ACTION)
                    .put(EventType.NO_MOVEMENT_BASED_MOVE_MADE,SoundSetList.SoundEvent.ITEM_SELECTED)
                    .put(EventType.PIECES_CAPTURED,         SoundSetList.SoundEvent.CAPTURED)
                    .put(EventType.UI_CLICK,                SoundSetList.SoundEvent.TAP_MENU)
                    .put(EventType.UI_CLICK_DISABLED,       SoundSetList.SoundEvent.FAILED)
                    .put(EventType.CHECKED,                 SoundSetList.SoundEvent.CHECK)
                    .buildOrThrow());

    public SoundEffectPlayer(
            LoggerFactory loggerFactory,
            SoundSettings soundSettings,
            EventBus<AnyGameEvent> eventBus,
            SoundManager soundPlayer,
            SoundSetStore soundSets,
            SoundSetList soundSetList) {

        this.logger = loggerFactory.getLogger(SoundEffectPlayer.class);
        this.soundSettings = soundSettings;
        this.eventBus = eventBus;
        this.soundPlayer = soundPlayer;
        this.soundSets = soundSets;
        this.soundSetList = soundSetList;

        // Registered after every field is assigned, so any dispatch to onEvent finds them set.
        eventBus.subscribe(new PredicateConsumerListener(EventTypeFilter.BASE_EVENT, this::onEvent));
    }

    @Override
    public void onEvent(Event event) {
        // The cast assumes each delivered event is a GameEvent; any other Event type throws
        // ClassCastException.
        GameEvent gameEvent = (GameEvent) event;
        String fileName = null;
        EventType type = gameEvent.getType();
        if (SOUND_BY_EVENT.containsKey(type)) {
            // The file name depends on which sound set is current when the event arrives, not at
            // construction.
            fileName = soundSets.current.getFileName(SOUND_BY_EVENT.get(type));
        } else {
            switch (type) {
                // Events of this type must be SoundRequestEvent instances, or the cast fails.
                case PLAY_SOUND:
                    fileName = ((SoundRequestEvent) gameEvent).soundFile;
                    break;
                // Events of this type must be FinishGameEvent instances.
                case FINISH_GAME:
                    FinishGameEvent finishEvent = (FinishGameEvent) gameEvent;
                    TwoPlayerBoardGameSettings settings = finishEvent.settings;
                    GameSide winningSide = finishEvent.result.winner;
                    // The winning sound plays only when a human beats a non-human side; a null
                    // winner, a computer win or a game between two humans gets GAME_OVER. Both
                    // names come straight from the enum, not from the current sound set.
                    fileName = winningSide != null &&
                            settings.isHuman(winningSide) &&
                            !settings.isHuman(winningSide.opponent()) ?
                            SoundSetList.SoundEvent.WINNING.getFileName() :
                            SoundSetList.SoundEvent.GAME_OVER.getFileName();
                    break;
                default:
                    break;
            }
        }

        // Short-circuits: nothing plays for an unmapped type or when sound is disabled, and only a
        // false return from playSound is logged.
        if (fileName != null &&
                soundSettings.isEnabled() &&
                !soundPlayer.playSound(fileName)) {

            logger.log("Failed to play sound %s", fileName);
        }
    }
}
