package purchases;

/**
 * An in-app product, named by the store identifier (sku) that purchase and restore use.
 */
public final class Product {
    public final String sku;

    /**
     * The sku is stored unchecked; it must match the store's identifier for the product.
     */
    public Product(String sku) {
        this.sku = sku;
    }
}
