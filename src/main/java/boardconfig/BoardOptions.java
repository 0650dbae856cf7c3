package boardconfig;

/**
 * Board options: two flags and three numbers, as the module gives them.
 */
public class BoardOptions {
    public final boolean firstFlag;
    public final int first;
    public final int second;
    public final int third;
    public final boolean secondFlag;

    /**
     * Values are kept as given; no range or consistency check is made.
     */
    public BoardOptions(boolean firstFlag, int first, int second, int third, boolean secondFlag) {
        this.firstFlag = firstFlag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.secondFlag = secondFlag;
    }
}
