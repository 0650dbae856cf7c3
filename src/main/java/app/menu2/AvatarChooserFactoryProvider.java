package app.menu2;

import events.EventBus;
import events.GameEvent;
import app.sharing.Condition;
import sharing.LayoutConfig;
import text.StringHelper;
import app.ui.WidgetFactory;

/**
 * Keeps one provider per AvatarChooser dependency. Each provider is checked for null at
 * construction, with 1-based positions that follow the parameter order.
 */
public final class AvatarChooserFactoryProvider {

    public final ve.a_2<WidgetFactory> widgetFactory;
    public final ve.a_2<EventBus<GameEvent>> events;
    public final ve.a_2<ScreenRegistry> avatarFactory;
    public final ve.a_2<StoreBridge> stats;
    public final ve.a_2<LayoutConfig> layoutConfig;
    public final ve.a_2<Condition> styles;

    public AvatarChooserFactoryProvider(ve.a_2<WidgetFactory> widgetFactory,
                                        ve.a_2<EventBus<GameEvent>> events,
                                        ve.a_2<ScreenRegistry> avatarFactory,
                                        ve.a_2<StoreBridge> stats,
                                        ve.a_2<LayoutConfig> layoutConfig,
                                        ve.a_2<Condition> styles) {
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
            throw new NullPointerException(StringHelper.append(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
                    argumentIndex));
        }
        return reference;
    }
}
