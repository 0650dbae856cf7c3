package social;

/**
 * The board screen's name for the menu's in-app catalog (app.iap.IapCatalog implements it).
 */
public interface FriendsService {
}
