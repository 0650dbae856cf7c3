/*
 * Base for the two-player time profiles: stores the seconds left for each side in two fields that
 * subclasses set, and answers the TimeProfile queries from them.
 */
package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.side.GameSide;

/**
 * Seconds left for the first and the second side; NO_TIME_LIMIT marks an untimed side.
 */
public abstract class TwoPlayerTimeProfile implements TimeProfile {
    public static final int NO_TIME_LIMIT = -1;

    protected int firstTimeLeftSec;
    protected int secondTimeLeftSec;

    protected TwoPlayerTimeProfile() {
    }

    protected TwoPlayerTimeProfile(int firstTimeLeftSec, int secondTimeLeftSec) {
        this.firstTimeLeftSec = firstTimeLeftSec;
        this.secondTimeLeftSec = secondTimeLeftSec;
    }

    @Override
    public boolean isNoTimeLimitForSide(GameSide side) {
        // Only the exact value -1 marks an untimed side; 0 is a spent clock, not an unlimited one.
        return getTimeLeftForSideSec(side) == NO_TIME_LIMIT;
    }

    @Override
    public int getTimeLeftForSideSec(GameSide side) {
        return side == GameSide.FIRST ? firstTimeLeftSec : secondTimeLeftSec;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a mutable and an immutable profile with the same times are
        // never equal.
        if (o == null || getClass() != o.getClass()) return false;
        TwoPlayerTimeProfile that = (TwoPlayerTimeProfile) o;
        return firstTimeLeftSec == that.firstTimeLeftSec && secondTimeLeftSec == that.secondTimeLeftSec;
    }

    @Override
    public int hashCode() {
        // For first 300 and second 200 the hash is 31 * 300 + 200 = 9500.
        return 31 * firstTimeLeftSec + secondTimeLeftSec;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{first=" + firstTimeLeftSec + ", second=" + secondTimeLeftSec + '}';
    }
}
