package animators;

/** The move animators as the graph hands them on. */
public interface AnimatorHolder {
}
