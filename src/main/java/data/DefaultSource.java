package data;

import sources.Source;

/** A source that stands for its master source. */
public final class DefaultSource implements Source {
    /**
     * Kept as given; this class adds nothing to it.
     */
    public final Source master;

    public DefaultSource(Source master) {
        this.master = master;
    }
}
