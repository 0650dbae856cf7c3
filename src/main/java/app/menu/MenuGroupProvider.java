/*
 * Supplies a list of menu items; DifficultyMenuProvider builds one per difficulty.
 */
package app.menu;

import java.util.List;

public interface MenuGroupProvider {

    List<MenuItem> getItems();
}
