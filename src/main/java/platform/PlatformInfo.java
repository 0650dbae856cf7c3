package platform;

/**
 * The resources handle the main panel and the more-apps panel take (no member is called on it): MainScreen's
 * Preferences and MoreAppsPanel's AppResources are this type under other names.
 */
public interface PlatformInfo {
}
