package app.controller;

/** Joins the parts of a link or file name in order. */
public final class UrlBuilder {

    private UrlBuilder() {
    }

    /**
     * Parts are joined with no separator, e.g. build("img/", 3, ".png") gives "img/3.png"; no
     * parts give "".
     */
    public static String build(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            // A null part is appended as the text "null".
            builder.append(part);
        }
        return builder.toString();
    }
}
