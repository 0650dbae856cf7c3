package multiplayer;

/** The online match as the graph hands it on. */
public interface MatchProvider {
}
