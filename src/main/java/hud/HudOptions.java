package hud;

/**
 * Options of the heads-up display: two flags and a number, as the module gives them.
 */
public class HudOptions {
    public final boolean firstFlag;
    public final int value;
    public final boolean secondFlag;

    /**
     * The order is flag, number, flag; swapping the two flags still compiles.
     */
    public HudOptions(boolean firstFlag, int value, boolean secondFlag) {
        this.firstFlag = firstFlag;
        this.value = value;
        this.secondFlag = secondFlag;
    }
}
