package common;

/**
 * The board screen's name for the logger factory its panels take (logging.LoggerFactory implements it).
 */
public interface UiSkin {
}
