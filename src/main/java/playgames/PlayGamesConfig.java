package playgames;

/** Marks that Play Games is configured for this build; without it the client skips its setup. */
public final class PlayGamesConfig {
}
