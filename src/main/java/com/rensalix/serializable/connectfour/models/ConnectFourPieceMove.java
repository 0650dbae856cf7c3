/*
 * Represents a move as the column it is played in, plus an integer score that can be set after
 * construction through the Valued interface. Equality and hashing use only the column, so changing
 * the score never changes how a move compares or hashes.
 */
package com.rensalix.serializable.connectfour.models;

import com.google.common.base.MoreObjects;

import com.rensalix.serializable.move.PieceMove;

import values.Valued;

import java.util.Arrays;

public class ConnectFourPieceMove implements PieceMove, Valued {
    private int value;
    private final int column;

    private ConnectFourPieceMove() {
        this(0);
    }

    public ConnectFourPieceMove(int column) {
        this.column = column;
    }

    public static ConnectFourPieceMove create(int column) {
        return new ConnectFourPieceMove(column);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConnectFourPieceMove that = (ConnectFourPieceMove) obj;
        return this.column == that.column;
    }

    public int getColumn() {
        return column;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array, which gives 31 + column, so column 3 hashes to 34. Like
        // equals, it ignores value.
        return Arrays.hashCode(new Object[]{this.column});
    }

    @Override
    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("column", this.column);
        return helper.toString();
    }
}
