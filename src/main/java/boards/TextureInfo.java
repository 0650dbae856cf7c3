package boards;

/** The board texture chooser's title (its subtitle line). */
public final class TextureInfo {
    public final String title;

    /**
     * The title is stored as given; the chooser shows it as its subtitle.
     */
    public TextureInfo(String title) {
        this.title = title;
    }
}
