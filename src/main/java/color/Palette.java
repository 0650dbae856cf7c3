package color;

/**
 * Color codes used in the game, built from hue-saturation-brightness values.
 * @see ColorUtils#hsvToRgb(float, float, float)
 */
public final class Palette {

  public static final int darkNeutral = hsv(0, 0, 17);

  // The static blocks compute colors that are not kept in a constant.
  static {
    // Called only for its result, which is discarded; the field values below do not depend on it.
    hsv(0, 0, 15);
  }

	public static final int sand = hsv(42, 25, 94);
	public static final int gold = hsv(42, 30, 84);
	public static final int blue = hsv(204, 76, 86);
	public static final int darkBlue = hsv(204, 78, 73);

  static {
    hsv(224, 50, 63);
    hsv(224, 56, 51);
    hsv(222, 24, 95);
  }

	public static final int offWhite = hsv(192, 2, 95);
  public static final int lightGray = hsv(204, 5, 78);
	public static final int slate = hsv(184, 10, 65);

  static {
    hsv(184, 10, 55);
  }

	public static final int slateBlue = hsv(210, 45, 37);
	public static final int midnightBlue = hsv(210, 45, 31);
	public static final int coral = hsv(6, 74, 91);
	public static final int crimson = hsv(6, 78, 75);

  static {
    hsv(356, 53, 94);
  }

	public static final int orange = hsv(28, 85, 90);
  public static final int darkOrange = hsv(24, 100, 83);

  static {
    hsv(48, 99, 100);
    hsv(348, 90, 86);
  }


  /**
   * Integer percent-style inputs: hue in degrees 0-360, saturation and brightness 0-100. For
   * example hsv(42, 25, 94) passes 0.1167, 0.25, 0.94.
   */
  public static int hsv(int h, int s, int v)
  {
    return ColorUtils.hsvToRgb(h/360f, s/100f, v/100f);
  }

}
