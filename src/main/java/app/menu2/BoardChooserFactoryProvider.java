/*
 * Supplies BoardChooserFactory instances through the raw Provider interface. The six providers are
 * stored as given, without checks. Each get call builds a new factory from them, and that
 * factory's constructor does the null checks. So a null provider passed here fails at get time,
 * not at construction.
 */
package app.menu2;

import app.events.EventBus;
import app.events.GameEvent;
import app.sharing.Condition;
import sharing.SharingFlag;
import app.ui.WidgetFactory;

public final class BoardChooserFactoryProvider implements javax.inject.Provider {

    public final javax.inject.Provider<WidgetFactory> widgetFactory;
    public final javax.inject.Provider<EventBus<GameEvent>> events;
    public final javax.inject.Provider<BoardTextureStore> boards;
    public final javax.inject.Provider<StoreBridge> storeBridge;

    public final javax.inject.Provider<SharingFlag> sharingFlag;
    public final javax.inject.Provider<Condition> condition;

    public BoardChooserFactoryProvider(javax.inject.Provider<WidgetFactory> widgetFactory,
                                       javax.inject.Provider<EventBus<GameEvent>> events,
                                       javax.inject.Provider<BoardTextureStore> boards,
                                       javax.inject.Provider<StoreBridge> storeBridge,
                                       javax.inject.Provider<SharingFlag> sharingFlag,
                                       javax.inject.Provider<Condition> condition) {
        this.widgetFactory = widgetFactory;
        this.events = events;
        this.boards = boards;
        this.storeBridge = storeBridge;
        this.sharingFlag = sharingFlag;
        this.condition = condition;
    }

    @Override
    public Object get() {
        // Returns a new factory on every call; nothing is cached. The argument order must match
        // BoardChooserFactory's constructor, since the null-check indices depend on it.
        return new BoardChooserFactory(widgetFactory, events, boards, storeBridge, sharingFlag, condition);
    }
}
