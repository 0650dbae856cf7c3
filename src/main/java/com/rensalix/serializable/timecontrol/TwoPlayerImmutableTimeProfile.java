/*
 * Holds fixed per-side times made by factories: from two values, with both sides untimed, as a
 * copy of any TimeProfile, or as the per-side minimum of two profiles.
 */
package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.side.GameSide;

/**
 * A snapshot of both clocks, as saved with a game.
 */
public final class TwoPlayerImmutableTimeProfile extends TwoPlayerTimeProfile {

    /**
     * Leaves both times at 0 through the superclass's no-argument constructor.
     */
    private TwoPlayerImmutableTimeProfile() {
    }

    private TwoPlayerImmutableTimeProfile(int firstTimeLeftSec, int secondTimeLeftSec) {
        super(firstTimeLeftSec, secondTimeLeftSec);
    }

    public static TwoPlayerImmutableTimeProfile create(int firstTimeLeftSec, int secondTimeLeftSec) {
        return new TwoPlayerImmutableTimeProfile(firstTimeLeftSec, secondTimeLeftSec);
    }

    public static TwoPlayerImmutableTimeProfile createNoTimeLimit() {
        return create(NO_TIME_LIMIT, NO_TIME_LIMIT);
    }

    public static TwoPlayerImmutableTimeProfile copyOf(TimeProfile profile) {
        // Reads both times once, so later changes to the source profile are not seen.
        return create(profile.getTimeLeftForSideSec(GameSide.FIRST), profile.getTimeLeftForSideSec(GameSide.SECOND));
    }

    /**
     * Each side gets the smaller time left of the two profiles; an untimed side counts as unlimited.
     */
    public static TwoPlayerImmutableTimeProfile createMin(TimeProfile a, TimeProfile b) {
        return create(min(a, b, GameSide.FIRST), min(a, b, GameSide.SECOND));
    }

    /**
     * An untimed side in either profile defers to the other's value, so two untimed sides stay
     * untimed; for example 300 against untimed gives 300, and 300 against 200 gives 200.
     */
    private static int min(TimeProfile a, TimeProfile b, GameSide side) {
        if (a.isNoTimeLimitForSide(side)) {
            return b.getTimeLeftForSideSec(side);
        }
        if (b.isNoTimeLimitForSide(side)) {
            return a.getTimeLeftForSideSec(side);
        }
        return Math.min(a.getTimeLeftForSideSec(side), b.getTimeLeftForSideSec(side));
    }
}
