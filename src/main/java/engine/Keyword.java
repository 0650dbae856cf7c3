package engine;

import logging.Logger;
import logging.LoggerFactory;

import minimax.ResultsListener;

import search.IterativeDeepeningChooser;

/**
 * Holds the chooser's logger and the alpha-beta searcher it runs.
 */
public final class Keyword {
    public final Logger log;
    public final ResultsListener resultsListener;

    public Keyword(LoggerFactory loggerFactory, ResultsListener resultsListener) {
        this.log = loggerFactory.getLogger(IterativeDeepeningChooser.class);
        this.resultsListener = resultsListener;
    }
}
