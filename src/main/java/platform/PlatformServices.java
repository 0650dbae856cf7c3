package platform;

/**
 * The platform's game services.
 */
public class PlatformServices {
}
