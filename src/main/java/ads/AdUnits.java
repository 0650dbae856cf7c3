package ads;

/**
 * The ad unit ids: one for the banner, one for the fullscreen and reward ads.
 */
public final class AdUnits {
    public final String bannerId;
    public final String fullscreenId;
    public final int kind;

    /**
     * The reward ad uses fullscreenId too, so only two ids are needed.
     */
    public AdUnits(String bannerId, String fullscreenId, int kind) {
        this.bannerId = bannerId;
        this.fullscreenId = fullscreenId;
        this.kind = kind;
    }
}
