package matchactions;

/**
 * An online update of the current match, already applied.
 */
public final class MatchUpdated {
}
