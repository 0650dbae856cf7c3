/*
 * Time left for each side that can be changed in place during play, with toImmutable taking a
 * fixed snapshot of the current values.
 */
package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.side.GameSide;

/**
 * Both clocks of a running game.
 */
public final class TwoPlayerMutableTimeProfile extends TwoPlayerTimeProfile {

    private TwoPlayerMutableTimeProfile(int firstTimeLeftSec, int secondTimeLeftSec) {
        super(firstTimeLeftSec, secondTimeLeftSec);
    }

    public static TwoPlayerMutableTimeProfile create(int firstTimeLeftSec, int secondTimeLeftSec) {
        return new TwoPlayerMutableTimeProfile(firstTimeLeftSec, secondTimeLeftSec);
    }

    public static TwoPlayerMutableTimeProfile createNoTimeLimit() {
        return create(NO_TIME_LIMIT, NO_TIME_LIMIT);
    }

    public void setTimeLeftForSideSec(GameSide side, int timeLeftSec) {
        // Any side other than FIRST writes the second clock; writing NO_TIME_LIMIT makes that side
        // untimed.
        if (side == GameSide.FIRST) {
            firstTimeLeftSec = timeLeftSec;
        } else {
            secondTimeLeftSec = timeLeftSec;
        }
    }

    /**
     * The snapshot copies the two ints now, so later calls to setTimeLeftForSideSec do not change
     * it.
     */
    public TwoPlayerImmutableTimeProfile toImmutable() {
        return TwoPlayerImmutableTimeProfile.copyOf(this);
    }
}
