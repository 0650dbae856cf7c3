package app.focus;

import com.google.common.base.Optional;

import java.util.EnumMap;
import java.util.Map;

import app.controller.GameStage;

/**
 * The actor that focus moves to from this one, per edge
 */
public final class FocusLinks {

    /**
     * EnumMap rejects a null edge; a missing key differs from an edge mapped to an absent
     * Optional.
     */
    public final Map<GameStage.Direction, Optional<FocusTarget>> targets = new EnumMap<>(GameStage.Direction.class);

    public void set(final GameStage.Direction edge, final Optional<FocusTarget> target) {
        // A later call for the same edge replaces the earlier target.
        targets.put(edge, target);
    }
}
