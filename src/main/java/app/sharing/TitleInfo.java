package app.sharing;

/** Another title of the maker listed in the menu: its name and the address of its store page. */
public final class TitleInfo {

    public final String text;

    public final String link;

    /**
     * Neither argument is checked, so a null text or link is kept as given.
     */
    public TitleInfo(String text, String link) {
        this.text = text;
        this.link = link;
    }
}
