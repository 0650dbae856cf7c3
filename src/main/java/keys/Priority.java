package keys;

/**
 * The priority of an upload; scheduler settings are kept per priority.
 */
public enum Priority {
    /**
     * Declaration order is not urgency order, so compare priorities by name, not ordinal.
     */
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
