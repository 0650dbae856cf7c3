package ads;

/**
 * The remote switches for ads: all ads, banners (null when not set), and the percent chance that
 * a due fullscreen ad is shown.
 */
public final class AdsConfig {
    public final boolean adsEnabled;
    /**
     * Boxed so that "not set" differs from false.
     */
    public final Boolean bannerAds;
    /**
     * Read as a percent: at 25, about one due fullscreen ad in four is shown.
     */
    public final int fullscreenAdChance;

    public AdsConfig(boolean adsEnabled, Boolean bannerAds, int fullscreenAdChance) {
        this.adsEnabled = adsEnabled;
        this.bannerAds = bannerAds;
        this.fullscreenAdChance = fullscreenAdChance;
    }
}
