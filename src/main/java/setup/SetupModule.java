package setup;

/** A module the launcher hands to the graph twice, told apart by its id. */
public class SetupModule {
    /**
     * Tells apart the two instances the graph receives.
     */
    public final int id;

    public SetupModule(int id) {
        this.id = id;
    }
}
