package engine;

import logging.Logger;
import logging.LoggerFactory;

import minimax.AlphaBetaSearcher;

import search.IterativeDeepeningChooser;

/**
 * Holds the chooser's logger and the alpha-beta searcher it runs.
 */
public final class SearchContext {
    public final Logger log;
    public final AlphaBetaSearcher searcher;

    public SearchContext(LoggerFactory loggerFactory, AlphaBetaSearcher searcher) {
        // Named after IterativeDeepeningChooser rather than this class, so search messages log
        // under the chooser's name.
        this.log = loggerFactory.getLogger(IterativeDeepeningChooser.class);
        this.searcher = searcher;
    }
}
