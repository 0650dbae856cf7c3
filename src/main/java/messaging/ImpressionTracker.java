/*
 * Holds the current impression list; each tracker starts on the one shared EMPTY list until update
 * stores the list it is given.
 */
package messaging;

import java.util.Collections;

import campaigns.ImpressionList;

/** Holds the campaigns shown so far. */
public final class ImpressionTracker {
    public static final ImpressionList EMPTY = new ImpressionList(Collections.emptyList());

    public ImpressionList impressions = EMPTY;

    public void update(ImpressionList impressions) {
        this.impressions = impressions;
    }
}
