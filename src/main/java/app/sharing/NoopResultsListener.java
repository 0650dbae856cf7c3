/*
 * Accepts keyword results and ignores them, since onResults is empty.
 */
package app.sharing;

import keywords.Keyword;

import java.util.List;

public class NoopResultsListener implements ResultsListener {

    @Override
    public void onResults(List<Keyword> keywords) {

    }
}
