package app.menu2;

import events.EventBus;
import events.GameEvent;
import app.sharing.Condition;
import sharing.LayoutConfig;
import app.ui.WidgetFactory;

/**
 * Each get call builds a new BoardChooserFactory. Unlike the factories, this constructor skips
 * null checks, so a null provider only fails inside BoardChooserFactory.
 */
public final class BoardChooserFactoryProvider implements ve.a_2 {

    public final ve.a_2<WidgetFactory> widgetFactory;
    public final ve.a_2<EventBus<GameEvent>> events;
    public final ve.a_2<BoardTextureChooser> boards;
    public final ve.a_2<StoreBridge> stats;

    public final ve.a_2<LayoutConfig> layoutConfig;
    public final ve.a_2<Condition> styles;

    public BoardChooserFactoryProvider(ve.a_2<WidgetFactory> widgetFactory,
                                       ve.a_2<EventBus<GameEvent>> events,
                                       ve.a_2<BoardTextureChooser> boards,
                                       ve.a_2<StoreBridge> stats,
                                       ve.a_2<LayoutConfig> layoutConfig,
                                       ve.a_2<Condition> styles) {
        this.widgetFactory = widgetFactory;
        this.events = events;
        this.boards = boards;
        this.stats = stats;
        this.layoutConfig = layoutConfig;
        this.styles = styles;
    }

    @Override
    public Object get() {
        // The null checks happen in the factory constructor, on every get call.
        return new BoardChooserFactory(widgetFactory, events, boards, stats, layoutConfig, styles);
    }
}
