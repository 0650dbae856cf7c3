/*
 * Runs one of two menu actions chosen by mode. For mode 1, if nothing has been purchased, it logs
 * the catalog's product id and asks the navigator to confirm a locale-specific message, handing it
 * a PurchaseTask. Any other mode runs options.action when it is set.
 */
package app.menu2;

import app.locale.LocaleKeys;

public final class MenuAction implements Runnable {

  public final int mode;
  public final MainMenu menu;

  public MenuAction(MainMenu menu, int mode) {
    this.mode = mode;
    this.menu = menu;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 1:
        {
          // Once a purchase exists, mode 1 does nothing and returns.
          if (!menu.purchases.isPurchased()) {
            menu.log.info(
                "Restoring purchase and then purchase %s",
                menu.iapCatalog.productId);
            try {
              menu.navigator.confirm(
                  menu.strings.getString("board_common", LocaleKeys.forLocale(menu.locale)),
                  new PurchaseTask(menu, 1));
            } catch (RuntimeException e) {
              e.getMessage();
            }
          }
          return;
        }
      default:
        {
          if (menu.options.action != null) {
            menu.options.action.run();
          }
        }
    }
  }
}
