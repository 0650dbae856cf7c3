package app.menu2;

import app.events.EventBus;
import app.events.GameEvent;
import app.sharing.Condition;
import sharing.SharingFlag;
import app.ui.WidgetFactory;

/**
 * Keeps one provider per AvatarChooser dependency. Each provider is checked for null at
 * construction, with 1-based positions that follow the parameter order.
 */
public final class AvatarChooserFactoryProvider {

    public final javax.inject.Provider<WidgetFactory> widgetFactory;
    public final javax.inject.Provider<EventBus<GameEvent>> events;
    public final javax.inject.Provider<ScreenRegistry> avatarFactory;
    public final javax.inject.Provider<StoreBridge> stats;
    public final javax.inject.Provider<SharingFlag> layoutConfig;
    public final javax.inject.Provider<Condition> styles;

    public AvatarChooserFactoryProvider(javax.inject.Provider<WidgetFactory> widgetFactory,
                                        javax.inject.Provider<EventBus<GameEvent>> events,
                                        javax.inject.Provider<ScreenRegistry> avatarFactory,
                                        javax.inject.Provider<StoreBridge> stats,
                                        javax.inject.Provider<SharingFlag> layoutConfig,
                                        javax.inject.Provider<Condition> styles) {
        this.widgetFactory = checkNotNull(widgetFactory, 1);
        this.events = checkNotNull(events, 2);
        this.avatarFactory = checkNotNull(avatarFactory, 3);
        this.stats = checkNotNull(stats, 4);
        this.layoutConfig = checkNotNull(layoutConfig, 5);
        this.styles = checkNotNull(styles, 6);
    }

    /**
     * Throws a NullPointerException that carries the argument's position, for a missing dependency
     * that is not marked Nullable.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(String.format("%s%d", 
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
                    argumentIndex));
        }
        return reference;
    }
}
