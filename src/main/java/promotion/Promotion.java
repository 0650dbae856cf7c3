package promotion;

/** A player's promotion level; its name goes into the share text. */
public class Promotion {

    /** The first level, the one a new player has (the profile shows its name, "Pupil"). */
    public static final Promotion L1 = new Promotion("Pupil");

    public final String name;

    /**
     * Any name is accepted; only L1 is predefined here.
     */
    public Promotion(String name) {
        this.name = name;
    }
}
