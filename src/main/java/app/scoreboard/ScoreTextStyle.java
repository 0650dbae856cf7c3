package app.scoreboard;

/**
 * How the score panel's texts look
 */
public final class ScoreTextStyle {

    /**
     * ARGB color of the result text
     */
    public final int resultColor;

    /**
     * The packed color is stored as given, with alpha in the top byte.
     */
    public ScoreTextStyle(final int resultColor) {
        this.resultColor = resultColor;
    }
}
