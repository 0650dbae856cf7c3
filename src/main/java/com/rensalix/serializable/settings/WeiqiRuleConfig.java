/*
 * Holds a board dimension, a scoring method and komi, and round-trips them through a four-field
 * comma-separated string. The two-argument constructor fills in the standard komi of 6.5.
 */
package com.rensalix.serializable.settings;

import com.rensalix.serializable.tile.Dimension;

public class WeiqiRuleConfig {
    private static final double STANDARD_KOMI = 6.5;
    private final Dimension dimension;
    private final WeiqiScoringMethod scoringMethod;
    private final double komi;

    /**
     * Reads rows, columns, the scoring-method name and komi in that order, so "19,19,AREA,6.5"
     * parses fully. Enum names are case-sensitive. Any RuntimeException from a missing field, a
     * bad number or an unknown name makes the method return null.
     */
    public static WeiqiRuleConfig fromCustomSettingsString(String customSettings) {
        if (customSettings == null) {
            return null;
        }

        try {
            String[] ss = customSettings.split(",");
            Dimension dimension = Dimension.of(Integer.valueOf(ss[0]), Integer.valueOf(ss[1]));
            WeiqiScoringMethod scoringMethod = WeiqiScoringMethod.valueOf(ss[2]);
            double komi = Double.valueOf(ss[3]);
            return new WeiqiRuleConfig(dimension, scoringMethod, komi);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public WeiqiRuleConfig(Dimension dimension, WeiqiScoringMethod scoringMethod) {
        this(dimension, scoringMethod, STANDARD_KOMI);
    }

    public WeiqiRuleConfig(Dimension dimension, WeiqiScoringMethod scoringMethod, double komi) {
        this.dimension = dimension;
        this.scoringMethod = scoringMethod;
        this.komi = komi;
    }

    /**
     * Writes fields in the same order fromCustomSettingsString reads them. komi goes through
     * double-to-string conversion, so 6.5 becomes "6.5" and 7 becomes "7.0", and Double.valueOf
     * reads both back.
     */
    public String getCustomSettingsString() {
        String separator = ",";
        return dimension.getNumberOfRows() + separator +
                dimension.getNumberOfColumns() + separator +
                scoringMethod.name() + separator +
                komi;
    }

    public Dimension getDimension() {
        return dimension;
    }

    public double getKomi() {
        return komi;
    }

    public WeiqiScoringMethod getScoringMethod() {
        return scoringMethod;
    }

    public int getSize() {
        return dimension.getSize();
    }

    @Override
    public String toString() {
        return "WeiqiRuleConfig{" +
                "dimension=" + dimension +
                '}';
    }

    public enum WeiqiScoringMethod {
        AREA, TERRITORY
    }
}
