package flags;

/** Stand-in for the Play services flag registry: holds the one flag state. */
public final class FlagRegistry {

    public static final FlagState instance = new FlagState();

    private FlagRegistry() {
    }
}
