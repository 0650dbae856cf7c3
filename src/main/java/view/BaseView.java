package view;

import java.util.ArrayList;
import java.util.List;

import action.ActionListener;
import events.ActionEvent;

/**
 * A view of the game screen: a group of actors that tells its layout listeners each time its
 * size changes
 */
public abstract class BaseView extends widgets.ZoomableGroup {

    public final List<ActionListener> layoutListeners = new ArrayList<>();

    @Override
    protected void sizeChanged() {
        // super runs first, so the group has reacted to the new size before listeners hear of it.
        super.sizeChanged();
        final ActionEvent event = new ActionEvent(0);
        // A copy lets a listener add or remove listeners during the callback; all share one event.
        for (final ActionListener listener : new ArrayList<>(layoutListeners)) {
            listener.handle(event);
        }
    }
}
