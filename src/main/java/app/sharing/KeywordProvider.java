package app.sharing;

import keywords.Keyword;

import java.util.List;

/** Supplies the game's search keywords. */
public interface KeywordProvider {
    /**
     * Implementations choose the order. DefaultKeywordProvider puts the game names before the
     * defaults.
     */
    List<Keyword> getKeywords();
}
