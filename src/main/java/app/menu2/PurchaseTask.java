package app.menu2;


public final class PurchaseTask implements Runnable
{
    public final int mode;
    public final MainMenu screen;

    public PurchaseTask(final MainMenu screen, final int n) {
        super();
        this.mode = n;
        this.screen = screen;
    }

    @Override
	public final void run() {
        // The default mode restores purchases and then buys the product, and stops silently if
        // either step throws. Mode 0 opens the store when the platform flag is enabled and the
        // main page otherwise.
        switch (this.mode) {
            default: {
                final MainMenu obj = this.screen;
                try {
                    obj.purchaseManager.purchaseRestore();
                    obj.purchaseManager.purchase(obj.iapCatalog.productId);
                }
                catch (final Throwable t) {
                    t.getMessage();
                }
                return;
            }
            case 0: {
                final MainMenu obj2 = this.screen;
                if (obj2.modeFlag.enabled) {
                    obj2.session.showThemeList();
                    return;
                }
                obj2.session.showMainPanel();
            }
        }
    }

}
