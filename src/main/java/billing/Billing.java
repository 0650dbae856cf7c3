package billing;

/**
 * The billing dependency the main menu factory (ShopComponent) holds besides the purchase manager;
 * the main menu itself takes none, so only the graph binds it.
 */
public interface Billing {
}
