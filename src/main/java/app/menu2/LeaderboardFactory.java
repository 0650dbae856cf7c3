package app.menu2;

import assets.AssetLoader;
import platform.Platform;
import playgames.SettingsSource;
import text.StringHelper;
import app.ui.WidgetFactory;

/**
 * Keeps one provider per dependency. Each is null-checked at construction and reported by its
 * 1-based position among the four parameters.
 */
public final class LeaderboardFactory {

    public final ve.a_2<WidgetFactory> widgetFactory;
    public final ve.a_2<AssetLoader> assets;
    public final ve.a_2<Platform> platform;
    public final ve.a_2<SettingsSource> settingsSource;

    public LeaderboardFactory(ve.a_2<WidgetFactory> widgetFactory,
                              ve.a_2<AssetLoader> assets,
                              ve.a_2<Platform> platform,
                              ve.a_2<SettingsSource> settingsSource) {
        this.widgetFactory = checkNotNull(widgetFactory, 1);
        this.assets = checkNotNull(assets, 2);
        this.platform = checkNotNull(platform, 3);
        this.settingsSource = checkNotNull(settingsSource, 4);
    }

    /**
     * Throws a NullPointerException naming the argument position when a provider is null.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(StringHelper.append(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
                    argumentIndex));
        }
        return reference;
    }
}
