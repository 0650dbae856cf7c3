package sources;

import app.menu.Action;

/** A menu item's action on a T; run as an Action (DispatchRunnable id 7). */
public interface ActionSource<T> extends Action {
}
