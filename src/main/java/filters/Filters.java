package filters;

import functional.ThrowingPredicate;

/** Shared predicates. */
public final class Filters {

    /** Lets every value pass. */
    public static final ThrowingPredicate<Object> DEFAULT = value -> true;

    /**
     * Holds constants only; never instantiated.
     */
    private Filters() {
    }
}
