/*
 * Board setup whose grid is a BoardGrid keyed by PlayerSide for the given dimension; it reports a
 * fixed eight slots starting at index 1 and marks itself as not editable. Icon paths come from the
 * PlayerIconName lookup, and resetGrid swaps in a new grid of the requested dimension.
 */
package app.connectfour2;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Dimension;

import app.match.PlayerSide;
import connectfour.PlayerIconName;
import app.events.EventBus;
import app.events.GameEvent;
import grid.BoardGrid;
import setup.BoardSetup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ConnectFourSetup extends BoardSetup {
    public final PlayerIconName playerIcons;

    public ConnectFourSetup(EventBus<GameEvent> eventBus, Dimension dimension, PlayerIconName playerIcons) {
        super(eventBus, new BoardGrid<>(new PlayerSide.PlayerSideKey(), dimension));
        this.playerIcons = playerIcons;
    }

    @Override
    public int getSlotCount() {
        return 8;
    }

    @Override
    public String getIconPath(int sideIndex) {
        // sideIndex indexes PlayerSide.VALUES, so it must be below that array's length.
        return playerIcons.labelOf(PlayerSide.VALUES[sideIndex]);
    }

    @Override
    public List<Integer> getSlotsForSide(GameSide side) {
        ArrayList<Integer> result = new ArrayList<>();
        // Maps PlayerSide.FIRST to GameSide.FIRST and every other player side to GameSide.SECOND,
        // then keeps the ordinals whose mapped side equals the requested one; for GameSide.FIRST
        // the list holds just FIRST's ordinal.
        for (PlayerSide playerSide : PlayerSide.values()) {
            GameSide gameSide;
            Objects.requireNonNull(playerSide);
            if (playerSide == PlayerSide.FIRST) {
                gameSide = GameSide.FIRST;
            }
            else {
                gameSide = GameSide.SECOND;
            }
            if (gameSide == side) {
                result.add(playerSide.ordinal());
            }
        }
        return result;
    }

    @Override
    public void resetGrid(Dimension dimension) {
        grid = new BoardGrid<>(new PlayerSide.PlayerSideKey(), dimension);
    }

    @Override
    public void onReset() {
        // nothing
    }

    @Override
    public int getStartIndex() {
        return 1;
    }

    @Override
    public boolean isEditable() {
        return false;
    }
}
