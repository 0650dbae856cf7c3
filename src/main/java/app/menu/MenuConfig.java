/*
 * Holds the ordered list of menu sections that make up one menu bar.
 */
package app.menu;

import java.util.List;

public class MenuConfig {
    public final List<MenuSection> sections;

    public MenuConfig(List<MenuSection> sections) {
        this.sections = sections;
    }
}
