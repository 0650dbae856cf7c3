package scaling;

/**
 * A fixed scale factor.
 */
public class ScaleConfig {
    /**
     * Fixed at construction; nothing here changes it.
     */
    public final float scale;

    public ScaleConfig(float scale) {
        this.scale = scale;
    }
}
