package board;

/**
 * The main menu factory's (ShopComponent's) name for the purchase flow (purchase.PurchaseFlow implements it).
 */
public interface Tutorial {
}
