package app.menu2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import theme.ThemeSpec;
import theme.Themes;

/**
 * The backgrounds on offer for each theme (ThemeStore picks the list of its theme). Each list holds
 * the plain background, with its theme as the tier, then one background of each other tier; choosing
 * one of those switches to its tier.
 */
public final class ThemeBackgrounds {

    /** One named background per tier: background_<name>.jpg, free. */
    private static final List<BackgroundList.Background> named = Arrays.asList(
            new BackgroundList.Background("nightsky", Themes.lightTheme, 0),
            new BackgroundList.Background("wood", Themes.classicTheme, 0),
            new BackgroundList.Background("gold", Themes.goldTheme, 0),
            new BackgroundList.Background("ocean", Themes.coolTheme, 0),
            new BackgroundList.Background("sunset", Themes.warmTheme, 0));

    /**
     * These must stay below named, because static fields are initialized in textual order and
     * plain would otherwise loop over a null list.
     */
    public static final BackgroundList lightBackgrounds = plain(Themes.lightTheme);
    public static final BackgroundList classicBackgrounds = plain(Themes.classicTheme);
    public static final BackgroundList goldBackgrounds = plain(Themes.goldTheme);
    public static final BackgroundList coolBackgrounds = plain(Themes.coolTheme);
    public static final BackgroundList warmBackgrounds = plain(Themes.warmTheme);

    private ThemeBackgrounds() {
    }

    /**
     * Example: plain(classicTheme) gives the plain classic background, then nightsky, gold, ocean
     * and sunset, five in all. Wood is dropped because its tier matches.
     */
    private static BackgroundList plain(ThemeSpec theme) {
        List<BackgroundList.Background> backgrounds = new ArrayList<>();
        backgrounds.add(new BackgroundList.Background("", theme, 0));
        for (BackgroundList.Background background : named) {
            // Tiers are compared by identity, so a named entry is dropped only for the very same
            // Themes constant.
            if (background.tier != theme) {
                backgrounds.add(background);
            }
        }
        return new BackgroundList(backgrounds);
    }
}
