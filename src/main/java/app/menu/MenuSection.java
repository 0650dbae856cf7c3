/*
 * A named group of menu items that ShortcutKeyListener scans for shortcut bindings.
 */
package app.menu;

import java.util.List;

public class MenuSection {
    public final List<MenuItem> items;

    public MenuSection(String title, List<MenuItem> items) {
        this.items = items;
    }
}
