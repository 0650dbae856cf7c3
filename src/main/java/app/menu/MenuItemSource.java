/*
 * Supplies menu items that MenuItemFactory appends after the group provider's items.
 */
package app.menu;

import java.util.List;

public interface MenuItemSource {

    List<MenuItem> getItems();
}
