package boardconfig;

/**
 * The board's image files: a cell image, the back and the front, and two flags.
 */
public class BoardImages {
    public final String cellImage;
    public final String backImage;
    public final String frontImage;
    public final boolean firstFlag;
    public final boolean secondFlag;

    /**
     * The names are kept as given, with no check for null or that the images exist.
     */
    public BoardImages(String cellImage, String backImage, String frontImage, boolean firstFlag, boolean secondFlag) {
        this.cellImage = cellImage;
        this.backImage = backImage;
        this.frontImage = frontImage;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
