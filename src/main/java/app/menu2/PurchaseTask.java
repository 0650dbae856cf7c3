/*
 * Runs one menu action chosen by mode: 0 opens the theme list when the menu's mode flag is enabled
 * and the main panel otherwise, and any other value restores purchases and then buys the catalog
 * product.
 */
package app.menu2;


public final class PurchaseTask implements Runnable
{
    public final int mode;
    public final MainMenu screen;

    public PurchaseTask(final MainMenu screen, final int mode) {
        super();
        this.mode = mode;
        this.screen = screen;
    }

    @Override
	public final void run() {
        switch (this.mode) {
            default: {
                final MainMenu menu = this.screen;
                // If the restore throws, the purchase is skipped; anything thrown is caught and
                // dropped.
                try {
                    menu.purchaseManager.purchaseRestore();
                    menu.purchaseManager.purchase(menu.iapCatalog.productId);
                }
                catch (final Throwable t) {
                    t.getMessage();
                }
                return;
            }
            case 0: {
                final MainMenu menu = this.screen;
                if (menu.modeFlag.enabled) {
                    menu.navigator.showThemeList();
                    return;
                }
                menu.navigator.showMainPanel();
            }
        }
    }

}
