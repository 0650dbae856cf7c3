package com.rensalix.serializable.settings;

/**
 * The komi values offered for Go.
 */
public enum WeiqiKomi {
    KOMI_0(0),
    KOMI_1_5(1.5),
    KOMI_2_5(2.5),
    KOMI_5_5(5.5),
    KOMI_6_5(6.5),
    KOMI_7(7),
    KOMI_7_5(7.5),
    KOMI_8(8),
    KOMI_10_5(10.5),
    KOMI_15_5(15.5);

    private final double komi;

    WeiqiKomi(double komi) {
        this.komi = komi;
    }

    public double getKomi() {
        return komi;
    }

    /**
     * The komi equal to the value, or null when none is.
     */
    public static WeiqiKomi fromValue(double value) {
        for (WeiqiKomi komi : values()) {
            // Exact double comparison: the listed halves are exact in binary, so 6.5 matches, but
            // computed values may not.
            if (komi.komi == value) {
                return komi;
            }
        }
        return null;
    }
}
