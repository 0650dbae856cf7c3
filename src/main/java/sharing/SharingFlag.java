package sharing;

/**
 * What the device and edition allow (also named sharing.LayoutConfig and app.sharing.SharingService
 * in the screens): TV images, coin rewards, and the wide or narrow board layout.
 */
public interface SharingFlag extends platform.AdService {
    /** True on a TV, where the backgrounds have TV versions. */
    boolean isTv();

    /** True when rewards (share or reward ads) can earn coins. */
    boolean hasRewards();

    /** True on wide screens, where the side columns get more room. */
    boolean isWide();

    /** True on narrow screens, where the margins are smaller. */
    boolean isNarrow();
}
