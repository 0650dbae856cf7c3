package keywords;

/** A search keyword for the game: its text, its id and its kind. */
public class Keyword {

    public final String text;
    public final String id;
    public final int kind;

    public Keyword(String text, String id, int kind) {
        // The three values are stored as given; none is checked.
        this.text = text;
        this.id = id;
        this.kind = kind;
    }
}
