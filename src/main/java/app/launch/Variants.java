package app.launch;

/** Which game variants a build offers. */
public final class Variants {

    private Variants() {
    }

    /** Whether the board editor entry is offered in the new-game menu. */
    public static final class VariantFlag implements editor.EditorPanel.Style {
        /**
         * true offers the board editor entry; false leaves it out of the new-game menu.
         */
        public final boolean enabled;

        public VariantFlag(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
