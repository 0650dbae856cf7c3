package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.side.GameSide;

/**
 * Time left on each side's clock.
 */
public interface TimeProfile {
    /**
     * True when this side plays with no clock at all.
     */
    boolean isNoTimeLimitForSide(GameSide side);

    /**
     * Seconds left on this side's clock, read only where the side is timed.
     */
    int getTimeLeftForSideSec(GameSide side);
}
