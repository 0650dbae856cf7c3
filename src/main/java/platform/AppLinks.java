package platform;

/**
 * The board screen's name for the more-apps catalog (MoreAppsPanel's AppSource).
 */
public interface AppLinks {
}
