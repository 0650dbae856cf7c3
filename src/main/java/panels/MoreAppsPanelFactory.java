/*
 * Holds the five providers the more-apps panel needs, stored as passed in rather than read lazily
 * from a menu factory. Each is checked for null on the way in, so a bad argument fails at
 * construction.
 */
package panels;

import javax.inject.Provider;

import app.ui.WidgetFactory;
import config.AppSettings;
import platform.AppLinks;
import platform.PlatformInfo;

/**
 * The more-apps panel's providers, in the order of app.menu2.MoreAppsPanel's provided arguments.
 */
public final class MoreAppsPanelFactory extends PanelFactory {

    public final Provider<WidgetFactory> widgetFactoryProvider;
    public final Provider<?> catalogProvider;
    public final Provider<AppSettings> appSettingsProvider;
    public final Provider<AppLinks> appLinksProvider;
    public final Provider<PlatformInfo> platformInfoProvider;

    public MoreAppsPanelFactory(Provider<WidgetFactory> widgetFactoryProvider, Provider<?> catalogProvider,
            Provider<AppSettings> appSettingsProvider, Provider<AppLinks> appLinksProvider,
            Provider<PlatformInfo> platformInfoProvider) {
        // The second argument is the 1-based position in this constructor's parameter list, so a
        // null appLinksProvider reports 4. Keep the numbers in step if the parameters are
        // reordered.
        this.widgetFactoryProvider = checkNotNull(widgetFactoryProvider, 1);
        this.catalogProvider = checkNotNull(catalogProvider, 2);
        this.appSettingsProvider = checkNotNull(appSettingsProvider, 3);
        this.appLinksProvider = checkNotNull(appLinksProvider, 4);
        this.platformInfoProvider = checkNotNull(platformInfoProvider, 5);
    }
}
