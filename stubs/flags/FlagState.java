package flags;

/** Stand-in for the Play services flag state: no flags are loaded from a server. */
public final class FlagState {
}
