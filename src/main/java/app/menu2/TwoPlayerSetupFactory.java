package app.menu2;

import assets.AssetLoader;
import options.GameOptions;
import sides.SideNames;
import text.StringHelper;
import app.ui.WidgetFactory;

/**
 * Keeps one provider per TwoPlayerSetup dependency, each checked for null at construction.
 */
public final class TwoPlayerSetupFactory {

    public final ve.a_2<AssetLoader> assetLoader;
    public final ve.a_2<WidgetFactory> widgetFactory;
    public final ve.a_2<SideNames> sideNames;
    public final ve.a_2<GameOptions> gameOptions;

    public TwoPlayerSetupFactory(ve.a_2<AssetLoader> assetLoader,
                                 ve.a_2<WidgetFactory> widgetFactory,
                                 ve.a_2<SideNames> sideNames,
                                 ve.a_2<GameOptions> gameOptions) {
        this.assetLoader = checkNotNull(assetLoader, 1);
        this.widgetFactory = checkNotNull(widgetFactory, 2);
        this.sideNames = checkNotNull(sideNames, 3);
        this.gameOptions = checkNotNull(gameOptions, 4);
    }

    /**
     * Returns the reference unchanged when it is not null, so each field can be assigned inline.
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
