package commands;

import navigation.BoardActions;

/** What the menu's commands act on: the navigator of the screens. */
public interface Entry extends BoardActions {
}
