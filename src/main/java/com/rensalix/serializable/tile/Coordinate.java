package com.rensalix.serializable.tile;

/**
 * A position on a game board.
 */
public interface Coordinate {
}
