package purchase;

/**
 * The edition the app was built as: FREE carries ads and in-app offers, PAID has neither.
 */
public enum PurchaseType {
    FREE,
    PAID
}
