package graphics;

/**
 * Three colours handed to a widget as its palette.
 */
public final class ColorTrio {
    public final int first;
    public final int second;
    public final int third;

    /**
     * Plain int colours, kept in the order given.
     */
    public ColorTrio(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
