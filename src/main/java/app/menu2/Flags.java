package app.menu2;

/**
 * The main menu factory's (ShopComponent's) names for the main menu's flags and options
 * (MainMenu.ModeFlag, PurchaseFlag, ShareFlag and PurchaseOptions; PurchaseOptions implements its one).
 */
public interface Flags {

    /**
     * These are marker interfaces without members; they only name types.
     */
    interface ModeFlag {
    }

    interface PurchaseFlag {
    }

    interface ShareFlag {
    }

    interface PurchaseOptions {
    }
}
