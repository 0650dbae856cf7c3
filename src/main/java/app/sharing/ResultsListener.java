/*
 * Callback interface that is handed a list of keyword results.
 */
package app.sharing;

import keywords.Keyword;

import java.util.List;

/** Receives keyword results. */
public interface ResultsListener {
    void onResults(List<Keyword> keywords);
}
