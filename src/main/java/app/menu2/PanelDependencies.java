/*
 * Holds the string loader and widget factory providers for panel screens and rejects a null
 * provider at construction.
 */
package app.menu2;

import assets.AssetLoader;
import javax.inject.Provider;
import ids.IdFormatter;
import app.ui.WidgetFactory;

public final class PanelDependencies {
    public final Provider<AssetLoader> stringsProvider;

    public final Provider<WidgetFactory> uiProvider;

    public PanelDependencies(Provider<AssetLoader> stringsProvider, Provider<WidgetFactory> uiProvider) {
        this.stringsProvider = requireNonNullArgument(stringsProvider, 1);
        this.uiProvider = requireNonNullArgument(uiProvider, 2);
    }

    /**
     * On null it throws a NullPointerException with a message from IdFormatter.format and the
     * 1-based index; otherwise it returns the argument for inline assignment.
     */
    public static <T> T requireNonNullArgument(
            T argument, int index) {
        if (argument == null) {
            throw new NullPointerException(
                    IdFormatter.format(
                            "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
                            index));
        }
        return argument;
    }
}
