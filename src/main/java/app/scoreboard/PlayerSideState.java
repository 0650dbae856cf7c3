package app.scoreboard;

import com.rensalix.serializable.side.GameSide;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

import widgets.LayoutGroup;

/**
 * The seats of the score panel and which sides the computer plays
 */
public final class PlayerSideState {

    /**
     * The sides the computer plays in the current game
     */
    public final Set<GameSide> computerSides = EnumSet.noneOf(GameSide.class);

    /**
     * Where each side's result is shown
     */
    public final Map<GameSide, LayoutGroup> slots = new EnumMap<>(GameSide.class);

    /**
     * Starts at 0, so the first nextSeat returns 1. Nothing here resets it.
     */
    private int seats;

    /**
     * @return the next seat number, 1 for the first panel built
     */
    public int nextSeat() {
        return ++seats;
    }

    public boolean isComputer(final GameSide side) {
        return computerSides.contains(side);
    }

    public void attachSlot(final GameSide side, final LayoutGroup slot) {
        // A later slot for the same side replaces the earlier one.
        slots.put(side, slot);
    }
}
