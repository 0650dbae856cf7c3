package commands;

import app.menu.Action;

/** A menu command: an Action the menu factory is handed (MenuItemFactory.command). */
public interface Command extends Action {
}
