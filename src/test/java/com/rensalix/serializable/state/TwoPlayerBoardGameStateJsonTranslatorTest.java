/*
 * Saves two game states through the JSON translator and reads them back, checking each is equal
 * but a new object. One is a timed one-player game with two moves. The other is an untimed
 * two-player game with no moves and a null id.
 */
package com.rensalix.serializable.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import translation.ElementTranslator;

public class TwoPlayerBoardGameStateJsonTranslatorTest {

    /**
     * The translator is given Dimension for the board and a move translator bound to
     * ConnectFourPieceMove, so moves are read back as that class.
     */
    private final TwoPlayerBoardGameStateJsonTranslator<Cell, Dimension, ConnectFourPieceMove> translator =
            new TwoPlayerBoardGameStateJsonTranslator<>(Dimension.class, new ElementTranslator<>(ConnectFourPieceMove.class));

    /**
     * assertNotSame keeps a translator that hands back its input from passing the equality check
     * trivially.
     */
    private void assertRoundTrip(TwoPlayerBoardGameState<Cell, Dimension, ConnectFourPieceMove> state) {
        TwoPlayerBoardGameState<Cell, Dimension, ConnectFourPieceMove> read =
                translator.deserialize(translator.serialize(state));
        assertNotSame(state, read);
        assertEquals(state, read);
    }

    @Test
    public void savedStatesRoundTrip() {
        // Arguments in order: the settings, the time left (280 of 300 seconds for the first side),
        // a 6 by 7 board, the moves, then two strings.
        assertRoundTrip(new TwoPlayerBoardGameState<>(
                TwoPlayerBoardGameSettings.onePlayer(GameSide.SECOND, AIDifficulty.HARD, TimeConstraints.TIME_5),
                TwoPlayerImmutableTimeProfile.create(280, 300), Dimension.of(6, 7),
                new ArrayList<>(Arrays.asList(ConnectFourPieceMove.create(2), ConnectFourPieceMove.create(5))),
                "game-1", "AwQ="));
        // Fields a two-player game leaves null come back null.
        assertRoundTrip(new TwoPlayerBoardGameState<>(
                TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME),
                TwoPlayerImmutableTimeProfile.createNoTimeLimit(), Dimension.of(6, 7),
                new ArrayList<>(), null, ""));
    }
}
