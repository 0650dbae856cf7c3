package callbacks;

/**
 * Told what a player does.
 */
public interface PlayerCallback {
}
