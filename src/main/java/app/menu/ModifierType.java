/*
 * Modifier kinds for shortcuts; MENU is the only one that ShortcutKeyListener accepts.
 */
package app.menu;

public enum ModifierType {
    MENU;

    ModifierType() {
    }
}
