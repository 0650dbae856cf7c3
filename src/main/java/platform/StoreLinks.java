package platform;

/**
 * The board screen's name for the choosers' condition (app.sharing.Condition extends it).
 */
public interface StoreLinks {
}
