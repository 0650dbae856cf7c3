/*
 * Two-value enum for the player sides, also serving as piece type and disc.
 */
package app.match;

import com.rensalix.serializable.side.GameSide;

import app.keys.EnumKey;
import model.PieceType;

public enum PlayerSide implements PieceType, pieces.Disc {
    FIRST,
    SECOND;

    public static final PlayerSide[] VALUES = values();

    /**
     * Only GameSide.FIRST maps to FIRST; any other side, null included, maps to SECOND.
     */
    public static PlayerSide fromGameSide(GameSide gameSide) {
        return gameSide == GameSide.FIRST ? FIRST : SECOND;
    }

    @Override
    public int index() {
        return ordinal();
    }

    public static final class PlayerSideKey implements EnumKey<PlayerSide> {
        @Override
        public PlayerSide fromIndex(int index) {
            // Valid indexes are 0 and 1, matching index(); any other throws
            // ArrayIndexOutOfBoundsException.
            return VALUES[index];
        }
    }
}
