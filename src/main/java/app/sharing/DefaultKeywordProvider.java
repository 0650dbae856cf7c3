/*
 * Builds the keyword list for this provider from seven fixed search phrases for the game. Each
 * call returns a new, mutable list.
 */
package app.sharing;

import ids.IdFormatter;
import keywords.Keyword;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public abstract class DefaultKeywordProvider implements KeywordProvider {

    @Override
    public List<Keyword> getKeywords() {
        List<Keyword> keywordList = new ArrayList<>();
        Iterable<String> keywords = ImmutableList.of("connect 4", "connect four", "four in a row", "4 in a row",
                "aligne 4", "four up", "drop four");

        int index=0;
        for (String str: keywords) {
            // The ids come from IdFormatter.format with prefix keyword_ and the running index, so
            // the seven phrases get indices 0 to 6 in list order. Every entry gets the same
            // constant 17.
            keywordList.add(new Keyword(str, IdFormatter.format("keyword_", index), 17));
            index++;
        }

        keywordList.addAll(ImmutableList.of());
        return keywordList;
    }
}
