package app.menu2;

import events.EventBus;
import events.GameEvent;
import app.sharing.Condition;
import sharing.LayoutConfig;
import text.StringHelper;
import app.ui.WidgetFactory;

/**
 * Holds one provider per injected dependency of BoardChooser. Each provider is null-checked at
 * construction, with numbering that follows the parameter order from 1 to 6.
 */
public final class BoardChooserFactory {

    public final ve.a_2<WidgetFactory> widgetFactory;
    public final ve.a_2<EventBus<GameEvent>> events;
    public final ve.a_2<BoardTextureChooser> boards;
    public final ve.a_2<StoreBridge> stats;
    public final ve.a_2<LayoutConfig> layoutConfig;
    public final ve.a_2<Condition> styles;

    public BoardChooserFactory(ve.a_2<WidgetFactory> widgetFactory,
                               ve.a_2<EventBus<GameEvent>> events,
                               ve.a_2<BoardTextureChooser> boards,
                               ve.a_2<StoreBridge> stats,
                               ve.a_2<LayoutConfig> layoutConfig,
                               ve.a_2<Condition> styles) {
        this.widgetFactory = checkNotNull(widgetFactory, 1);
        this.events = checkNotNull(events, 2);
        this.boards = checkNotNull(boards, 3);
        this.stats = checkNotNull(stats, 4);
        this.layoutConfig = checkNotNull(layoutConfig, 5);
        this.styles = checkNotNull(styles, 6);
    }

    /**
     * Throws NullPointerException naming the 1-based argument position, so an injection mistake
     * shows up at startup rather than on first use.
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
