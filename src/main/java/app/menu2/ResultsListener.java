package app.menu2;

import java.util.Collections;

import theme.ThemeSpec;
import theme.Themes;

/**
 * The backgrounds on offer for each theme (ThemeScreen picks the list of its theme). The game ships
 * the plain background only, so each list holds that one, with its theme as the tier.
 */
public final class ResultsListener {

    public static final BackgroundList lightBackgrounds = plain(Themes.lightTheme);
    public static final BackgroundList classicBackgrounds = plain(Themes.classicTheme);
    public static final BackgroundList goldBackgrounds = plain(Themes.goldTheme);
    public static final BackgroundList coolBackgrounds = plain(Themes.coolTheme);
    public static final BackgroundList warmBackgrounds = plain(Themes.warmTheme);

    private ResultsListener() {
    }

    private static BackgroundList plain(ThemeSpec theme) {
        return new BackgroundList(Collections.singletonList(new BackgroundList.Background("", theme, 0)));
    }
}
