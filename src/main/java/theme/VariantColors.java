package theme;

/**
 * Three colours of a theme variant.
 */
public interface VariantColors {
    /**
     * The three colours are told apart only by position, so order carries the meaning.
     */
    int first();

    int second();

    int third();
}
