package platform;

/**
 * The board screen's name for the ad-free status and sharing flag its panels take (ads.AdFreeStatus, sharing.SharingFlag).
 */
public interface AdService {
}
