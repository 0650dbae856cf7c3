package flags;

/**
 * Reading remote switches.
 */
public final class Flags {
    private Flags() {
    }

    /** True only for a switch that is set and on. */
    public static boolean isSet(Boolean flag) {
        // Null counts as off, so an unset switch never fails on unboxing.
        return flag != null && flag;
    }
}
