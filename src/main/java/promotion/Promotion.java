package promotion;

/** A player's promotion level; its name goes into the share text. */
public class Promotion {

    public final String name;

    public Promotion(String name) {
        this.name = name;
    }
}
