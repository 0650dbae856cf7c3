/*
 * Holds the catalog's fixed entries as static constants that are created once, when the class is
 * initialized. It also wraps the two entry sets supplied from outside in the small Defaults
 * holder. The OSX and HTML groups each contain fifteen entries. Defaults stores the mobile and
 * desktop sets as given and hands them back unchanged.
 */
package sharing;

/**
 * The app catalog: the entries listed on OSX and on HTML, and (Defaults) the mobile and desktop
 * sets handed in by the object graph.
 */
public final class PlatformCatalog {

    /**
     * Private, and no member creates an instance, so the class serves only as a namespace for its
     * constants and nested holder.
     */
    private PlatformCatalog() {
    }

    /**
     * Each OSX entry is built from a string identical to its own field name, numbered 1 to 15 with
     * no gaps.
     */
    public static final PlatformEntry OSX_ENTRY_1 = new PlatformEntry("OSX_ENTRY_1");
    public static final PlatformEntry OSX_ENTRY_2 = new PlatformEntry("OSX_ENTRY_2");
    public static final PlatformEntry OSX_ENTRY_3 = new PlatformEntry("OSX_ENTRY_3");
    public static final PlatformEntry OSX_ENTRY_4 = new PlatformEntry("OSX_ENTRY_4");
    public static final PlatformEntry OSX_ENTRY_5 = new PlatformEntry("OSX_ENTRY_5");
    public static final PlatformEntry OSX_ENTRY_6 = new PlatformEntry("OSX_ENTRY_6");
    public static final PlatformEntry OSX_ENTRY_7 = new PlatformEntry("OSX_ENTRY_7");
    public static final PlatformEntry OSX_ENTRY_8 = new PlatformEntry("OSX_ENTRY_8");
    public static final PlatformEntry OSX_ENTRY_9 = new PlatformEntry("OSX_ENTRY_9");
    public static final PlatformEntry OSX_ENTRY_10 = new PlatformEntry("OSX_ENTRY_10");
    public static final PlatformEntry OSX_ENTRY_11 = new PlatformEntry("OSX_ENTRY_11");
    public static final PlatformEntry OSX_ENTRY_12 = new PlatformEntry("OSX_ENTRY_12");
    public static final PlatformEntry OSX_ENTRY_13 = new PlatformEntry("OSX_ENTRY_13");
    public static final PlatformEntry OSX_ENTRY_14 = new PlatformEntry("OSX_ENTRY_14");
    public static final PlatformEntry OSX_ENTRY_15 = new PlatformEntry("OSX_ENTRY_15");

    /**
     * The HTML group follows the same naming pattern as the OSX group, also numbered 1 to 15.
     */
    public static final PlatformEntry HTML_ENTRY_1 = new PlatformEntry("HTML_ENTRY_1");
    public static final PlatformEntry HTML_ENTRY_2 = new PlatformEntry("HTML_ENTRY_2");
    public static final PlatformEntry HTML_ENTRY_3 = new PlatformEntry("HTML_ENTRY_3");
    public static final PlatformEntry HTML_ENTRY_4 = new PlatformEntry("HTML_ENTRY_4");
    public static final PlatformEntry HTML_ENTRY_5 = new PlatformEntry("HTML_ENTRY_5");
    public static final PlatformEntry HTML_ENTRY_6 = new PlatformEntry("HTML_ENTRY_6");
    public static final PlatformEntry HTML_ENTRY_7 = new PlatformEntry("HTML_ENTRY_7");
    public static final PlatformEntry HTML_ENTRY_8 = new PlatformEntry("HTML_ENTRY_8");
    public static final PlatformEntry HTML_ENTRY_9 = new PlatformEntry("HTML_ENTRY_9");
    public static final PlatformEntry HTML_ENTRY_10 = new PlatformEntry("HTML_ENTRY_10");
    public static final PlatformEntry HTML_ENTRY_11 = new PlatformEntry("HTML_ENTRY_11");
    public static final PlatformEntry HTML_ENTRY_12 = new PlatformEntry("HTML_ENTRY_12");
    public static final PlatformEntry HTML_ENTRY_13 = new PlatformEntry("HTML_ENTRY_13");
    public static final PlatformEntry HTML_ENTRY_14 = new PlatformEntry("HTML_ENTRY_14");
    public static final PlatformEntry HTML_ENTRY_15 = new PlatformEntry("HTML_ENTRY_15");

    /** The mobile and desktop sets of the catalog. */
    public static final class Defaults {

        /**
         * Both sets are final and stored exactly as passed in, so a Defaults value never switches
         * to another set after construction.
         */
        public final PlatformEntries mobile;

        public final PlatformEntries desktop;

        /**
         * Neither argument is checked here, so a null set is kept and later returned as null.
         */
        public Defaults(PlatformEntries mobile, PlatformEntries desktop) {
            this.mobile = mobile;
            this.desktop = desktop;
        }

        /**
         * Returns the same reference as the public mobile field, so callers can use either one.
         */
        public PlatformEntries mobileSet() {
            return mobile;
        }

        /**
         * Returns the same reference as the public desktop field.
         */
        public PlatformEntries desktopSet() {
            return desktop;
        }
    }
}
