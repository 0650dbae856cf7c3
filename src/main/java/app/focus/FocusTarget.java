package app.focus;

/**
 * An actor that D-pad focus can move to
 */
public interface FocusTarget {
}
