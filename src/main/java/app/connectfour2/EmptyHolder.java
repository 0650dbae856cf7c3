package app.connectfour2;

/**
 * Carries no state; it is only checked for null by MoveLogHolderProvider.
 */
public class EmptyHolder {
}
