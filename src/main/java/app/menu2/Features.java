package app.menu2;

/** Flags of the running edition. */
public final class Features {

    /**
     * Only holds nested types and is never instantiated.
     */
    private Features() {
    }

    /** Whether the paid edition runs (PaidSoundSetProvider gives it). */
    public static final class PaidFlag {
        public final boolean enabled;

        /**
         * Fixed at construction, so it cannot change afterwards.
         */
        public PaidFlag(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
