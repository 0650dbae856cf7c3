package app.widgets;

import java.util.List;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Layout;

/** Gives the buttons of a bar one shared size. */
public final class ButtonSizing {

    private ButtonSizing() {
    }

    /**
     * Sets the table cell of every actor to the widest preferred width among them, and to the
     * tallest preferred height too when heights is true. Runs after the actors are added to their table.
     */
    public static void match(List<? extends Actor> actors, boolean heights) {
        // Both start at 0. Actors that are not Layouts add nothing, so with none of them every
        // cell gets width 0.
        float width = 0;
        float height = 0;
        for (final Actor actor : actors) {
            if (actor instanceof Layout) {
                width = Math.max(width, ((Layout) actor).getPrefWidth());
                // The height is measured even when heights is false, but it is only applied when
                // heights is true.
                height = Math.max(height, ((Layout) actor).getPrefHeight());
            }
        }
        for (final Actor actor : actors) {
            // Only actors that are already in a Table get a size; the others are skipped. That is
            // why this must run after the actors are added.
            if (actor.getParent() instanceof Table) {
                final Cell<?> cell = ((Table) actor.getParent()).getCell(actor);
                if (cell != null) {
                    cell.width(width);
                    if (heights) {
                        cell.height(height);
                    }
                }
            }
        }
    }
}
