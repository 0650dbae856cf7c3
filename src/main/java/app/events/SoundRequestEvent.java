package app.events;

/**
 * Event asking for a sound file to be played
 */
public final class SoundRequestEvent extends BaseGameEvent {

    /**
     * The sound file to play
     */
    public final String soundFile;

    /**
     * The file name is stored as given, and getType always returns PLAY_SOUND.
     */
    public SoundRequestEvent(final String soundFile) {
        this.soundFile = soundFile;
    }

    @Override
    public EventType getType() {
        return EventType.PLAY_SOUND;
    }
}
