package matchactions;

import online.OnlineMatch;

/**
 * An online update for another match than the current one: its saved state is loaded.
 */
public final class ReloadMatch {
    public final byte[] data;
    public final OnlineMatch match;

    public ReloadMatch(final byte[] data, final OnlineMatch match) {
        // data is stored as the given array, not a copy.
        this.data = data;
        this.match = match;
    }
}
