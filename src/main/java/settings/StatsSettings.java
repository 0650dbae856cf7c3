package settings;

/**
 * Settings of the statistics, created with a start value.
 */
public class StatsSettings {
    /**
     * Set once at construction; nothing here changes it.
     */
    public final int value;

    public StatsSettings(int value) {
        this.value = value;
    }
}
