package color;

import java.util.HashMap;

import util.MathUtils;

/** Color utilities for Hue-Saturation-Brightness constructions. */
public final class ColorUtils {

	/**
	 * Translates a color from hue-saturation-brightness format to RGB.
	 * @param hue The hue value in range [0-1];
	 * @param saturation The saturation value in range [0-1];
	 * @param brightness The brightness value in range [0-1];
	 * @return The compiled int value representing an RGB color.
	 */
	public static int hsvToRgb(float hue, float saturation, float brightness)
	{
		hue = MathUtils.clamp(hue, 0, 1);
		saturation = MathUtils.clamp(saturation, 0, 1);
		brightness = MathUtils.clamp(brightness, 0, 1);

    // After clamping, hue of exactly 1 becomes 0 here, so i stays in 0..5 and the default case is
    // not reached.
    hue      -= (int)hue;
    // Splits the hue into one of six sectors (i) and the fraction f within it. For example hue 0.5
    // gives f 3, so i is 3 and f is 0.
    float f   = hue * 6f;
		int i     = (int) f;
    f        -= i;

		float p = brightness * (1.0f - saturation);
		float q = brightness * (1.0f - saturation * f);
		float t = brightness * (1.0f - (saturation * (1.0f - f)));

		// afterwards brightness holds red, p holds green and t holds blue
		switch (i)
    {
			// Each case permutes brightness, p, q and t so that brightness, p and t end as red,
			// green and blue for sector i.
			case 0: float temp = p; p = t; t = temp; break;
			case 1: t = p; p = brightness; brightness = q; break;
			case 2: temp = brightness; brightness = p; p = temp; break;
			case 3: t = brightness; brightness = p; p = q; break;
			case 4: temp = brightness; brightness = t; t = temp; break;
			case 5: t = q; break;
			default: throw new IllegalStateException("Should not happen");
    }

    // Alpha is fixed at 0xff; the shifts 24, 16 and 8 place red, green and blue. Channels are
    // truncated, so 0.94 brightness gives 239.
    return 0xff    << (3<<3)
        | (int)(brightness * 255f) << (2<<3)
        | (int)(p    * 255f) << (1<<3)
        | (int)(t    * 255f);
  }

  /** Scales the red, green and blue channels of a color by the given percentage. */
  public static int adjustBrightness(
    int rgb,
    float brightnessPercentage)
  {
    float changeRed       = MathUtils.clamp(brightnessPercentage, -100, 100);
    float changeGreen     = MathUtils.clamp(brightnessPercentage, -100, 100);
    float changeBlue      = MathUtils.clamp(brightnessPercentage, -100, 100);
 
    // truncated to whole color channel values
    int red   = (int) ((changeRed + 100) * (rgb >> (2<<3)&0xff) / 100);
    red       = MathUtils.clampInt(red, 0, 255);
    int green = (int) ((changeGreen + 100) * (rgb >> (1<<3)&0xff) / 100);
    green     = MathUtils.clampInt(green, 0, 255);
    // A percentage of 50 multiplies blue by 1.5, so 200 becomes 300 and is clamped to 255; -100
    // yields 0.
    int blue  = (int) ((changeBlue + 100) * (rgb&0xff) / 100);
    blue      = MathUtils.clampInt(blue, 0, 255);

    // Alpha is always forced to 0xff, even when the input had another alpha.
    return  0xff<<(3<<3)
          |  (red <<(2<<3))
          |(green <<(1<<3))
          | blue;
  }

  public static final int zero = 0;

  static 
  {
    // Named colors; the table is built but not kept.
    HashMap<String, Integer> colors = new HashMap<String, Integer>();

    colors.put("black"    , 0xff000000);
    colors.put("gray"     , 0xff888888);
    colors.put("darkgray" , 0xff444444);
    colors.put("lightgray", 0xffcccccc);
    colors.put("white"    , 0xffffffff);
    
    colors.put("red"      , 0xffff0000);
    colors.put("green"    , 0xff00ff00);
    colors.put("blue"     , 0xff0000ff);
    colors.put("yellow"   , 0xffffff00);
    colors.put("cyan"     , 0xff00ffff);
    colors.put("magenta"  , 0xffff00ff);

    // Aliases share values with earlier keys, so they and the originals map to equal colors.
    colors.put("aqua"     , 0xff00ffff);
    colors.put("fuchsia"  , 0xffff00ff);
    
    colors.put("darkgrey" , 0xff444444);
    colors.put("grey"     , 0xff888888);
    colors.put("lightgrey", 0xffcccccc);
    
    colors.put("lime"     , 0xff00ff00);
    
    colors.put("maroon"   , 0xff800000);
    colors.put("navy"     , 0xff000080);
    colors.put("olive"    , 0xff808000);
    colors.put("purple"   , 0xff800080);
    colors.put("silver"   , 0xffc0c0c0);
    colors.put("teal"     , 0xff008080);
  }
}
