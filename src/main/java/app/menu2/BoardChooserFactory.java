/*
 * Holds the six injected providers for building a BoardChooser and fails fast on a null one.
 * BoardChooserFactoryProvider creates this holder, so a null provider given there surfaces here.
 * checkNotNull names the bad argument by its 1-based position.
 */
package app.menu2;

import app.events.EventBus;
import app.events.GameEvent;
import app.sharing.Condition;
import sharing.SharingFlag;
import app.ui.WidgetFactory;

public final class BoardChooserFactory {

    public final javax.inject.Provider<WidgetFactory> widgetFactory;
    public final javax.inject.Provider<EventBus<GameEvent>> events;
    public final javax.inject.Provider<BoardTextureStore> boards;
    public final javax.inject.Provider<StoreBridge> storeBridge;
    public final javax.inject.Provider<SharingFlag> sharingFlag;
    public final javax.inject.Provider<Condition> condition;

    public BoardChooserFactory(javax.inject.Provider<WidgetFactory> widgetFactory,
                               javax.inject.Provider<EventBus<GameEvent>> events,
                               javax.inject.Provider<BoardTextureStore> boards,
                               javax.inject.Provider<StoreBridge> storeBridge,
                               javax.inject.Provider<SharingFlag> sharingFlag,
                               javax.inject.Provider<Condition> condition) {
        this.widgetFactory = checkNotNull(widgetFactory, 1);
        this.events = checkNotNull(events, 2);
        this.boards = checkNotNull(boards, 3);
        this.storeBridge = checkNotNull(storeBridge, 4);
        this.sharingFlag = checkNotNull(sharingFlag, 5);
        this.condition = checkNotNull(condition, 6);
    }

    /**
     * Throws when the reference is null, appending the index to a fixed message; otherwise returns
     * it. A null boards provider, third in order, gives "Argument index: 3". The numbers in the
     * constructor must match the parameter order for the message to point at the right argument.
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
