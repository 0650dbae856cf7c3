package prefs;

/**
 * The main menu factory's (ShopComponent's) name for the purchase state (ads.PurchaseState implements it).
 */
public interface UserPreferences {
}
