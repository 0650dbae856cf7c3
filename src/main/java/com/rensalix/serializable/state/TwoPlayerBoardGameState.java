/*
 * Generic snapshot of a two-player board game. It combines settings, an immutable time profile, a
 * board dimension, the list of moves played, a game id and a free-form extra-moves string. The
 * type parameters tie the dimension to its coordinate type and fix the move type. Value equality
 * and hashing cover all six fields, and withTimeProfile derives a copy with a new time profile.
 */
package com.rensalix.serializable.state;

import com.google.common.base.Objects;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;

import java.util.Arrays;
import java.util.List;

public class TwoPlayerBoardGameState<COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> implements PersistenceState {
    private TwoPlayerBoardGameSettings gameSettings;
    private TwoPlayerImmutableTimeProfile timeProfile;
    private DIM dimension;
    private List<MOVE> moves;
    private String gameId;
    private String extraMovesInfo;

    /**
     * Leaves all fields null, so every getter returns null until the other constructor is used.
     */
    public TwoPlayerBoardGameState() {
    }

    /**
     * Stores each argument as given, including the moves list reference, with no null checks.
     */
    public TwoPlayerBoardGameState(TwoPlayerBoardGameSettings gameSettings, TwoPlayerImmutableTimeProfile timeProfile,
                                   DIM dimension, List<MOVE> moves, String gameId, String extraMovesInfo) {
        this.gameSettings = gameSettings;
        this.timeProfile = timeProfile;
        this.dimension = dimension;
        this.moves = moves;
        this.gameId = gameId;
        this.extraMovesInfo = extraMovesInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The getClass check means a state equals only a state of the exact same runtime class;
        // erased type arguments are not compared. moves is compared with List.equals, so both move
        // order and each move's equals matter.
        if (obj == null || getClass() != obj.getClass()) return false;
        TwoPlayerBoardGameState<?, ?, ?> that = (TwoPlayerBoardGameState<?, ?, ?>) obj;
        return Objects.equal(gameSettings, that.gameSettings) &&
                Objects.equal(timeProfile, that.timeProfile) &&
                Objects.equal(dimension, that.dimension) &&
                Objects.equal(moves, that.moves) &&
                Objects.equal(gameId, that.gameId) &&
                Objects.equal(extraMovesInfo, that.extraMovesInfo);
    }

    public DIM getDimension() {
        return dimension;
    }

    public String getExtraMovesInfo() {
        return extraMovesInfo;
    }

    public String getGameId() {
        return gameId;
    }

    public TwoPlayerBoardGameSettings getGameSettings() {
        return gameSettings;
    }

    public List<MOVE> getMoves() {
        return moves;
    }

    public TwoPlayerImmutableTimeProfile getTimeProfile() {
        return timeProfile;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal states hash alike.
        return Arrays.hashCode(new Object[]{this.gameSettings,
                this.timeProfile, this.dimension,
                this.moves, this.gameId, this.extraMovesInfo});
    }

    @Override
    public String toString() {
        return "TwoPlayerBoardGameState{" +
                "gameSettings=" + gameSettings +
                ", timeProfile=" + timeProfile +
                ", dimension=" + dimension +
                ", gameId='" + gameId + '\'' +
                ", moves=" + moves +
                ", extraMovesInfo='" + extraMovesInfo + '\'' +
                '}';
    }

    /**
     * Shares the other five field values with this state, including the same moves list instance,
     * so changes to that list show in both states.
     */
    public TwoPlayerBoardGameState<COORD, DIM, MOVE> withTimeProfile(TwoPlayerImmutableTimeProfile timeProfile) {
        return new TwoPlayerBoardGameState<>(this.gameSettings, timeProfile, this.dimension,
                this.moves, this.gameId, this.extraMovesInfo);
    }
}
