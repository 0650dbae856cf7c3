package compose;

/** The message composer as the graph hands it on. */
public interface Composer {
}
