/*
 * Holds a board dimension and converts it to and from a comma-separated rows,columns string.
 */
package com.rensalix.serializable.settings;

import com.rensalix.serializable.tile.Dimension;

public class ReversiRuleConfig {
    private final Dimension dimension;

    public ReversiRuleConfig(Dimension dimension) {
        this.dimension = dimension;
    }

    /**
     * Parses only the first two comma-separated integers, so "8,8" gives Dimension.of(8, 8) and
     * any extra fields are ignored. Null input returns null, and so does any RuntimeException,
     * such as too few fields or a non-number, instead of being thrown.
     */
    public static ReversiRuleConfig fromCustomSettingsString(String value) {
        if (value == null) {
            return null;
        }

        try {
            String[] ss = value.split(",");
            return new ReversiRuleConfig(Dimension.of(Integer.valueOf(ss[0]), Integer.valueOf(ss[1])));
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String getCustomSettingsString() {
        return dimension.getNumberOfRows() + "," + dimension.getNumberOfColumns();
    }

    public Dimension getDimension() {
        return dimension;
    }

    public int getSize() {
        return dimension.getSize();
    }

    @Override
    public String toString() {
        return "ReversiRuleConfig{" +
                "dimension=" + dimension +
                '}';
    }
}
