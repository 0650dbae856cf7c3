/*
 * Checks that the one-player and two-player factories set who is human or AI, the difficulty and
 * the clocks. Also checks that createMin merges two time profiles side by side.
 */
package com.rensalix.serializable.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

import org.junit.Test;

public class TwoPlayerBoardGameSettingsTest {

    @Test
    public void playersAndClocksFollowTheSettings() {
        TwoPlayerBoardGameSettings onePlayer =
                TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY, TimeConstraints.TIME_5);
        assertTrue(onePlayer.isHuman(GameSide.FIRST));
        assertTrue(onePlayer.isAI(GameSide.SECOND));
        assertEquals("\u2605\u2605", onePlayer.getDifficulty().getStarDescription());
        TwoPlayerMutableTimeProfile clocks = onePlayer.getMutableTimeProfile();
        // TIME_5 gives the side 300 seconds. The clocks object is the one the settings hold, and
        // the sync below changes that same object.
        assertEquals(300, clocks.getTimeLeftForSideSec(GameSide.SECOND));

        TwoPlayerBoardGameSettings twoPlayer = TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME);
        assertTrue(twoPlayer.isHuman(GameSide.SECOND));
        assertTrue(twoPlayer.getMutableTimeProfile().isNoTimeLimitForSide(GameSide.FIRST));
        // equals takes the difficulty into account, so the copy with EXPERT is not equal to the
        // original.
        assertFalse(twoPlayer.equals(twoPlayer.withDifficulty(AIDifficulty.EXPERT)));

        // A sync keeps the smaller time of each side; an untimed side takes the other's.
        clocks.setTimeLeftForSideSec(GameSide.FIRST, 120);
        // Worked through: the first side has 120 against no limit, so 120; the second has 300
        // against no limit, so 300.
        assertEquals(TwoPlayerImmutableTimeProfile.create(120, 300),
                TwoPlayerImmutableTimeProfile.createMin(clocks, TwoPlayerImmutableTimeProfile.createNoTimeLimit()));
    }
}
