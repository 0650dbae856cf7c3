package sound;

/** The set of sounds the game plays. */
public enum SoundTheme {
    /**
     * The only theme, so every game plays the same set of sounds.
     */
    DEFAULT
}
