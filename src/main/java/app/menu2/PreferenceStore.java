/*
 * Keeps a chosen item of type T and writes its name into libGDX Preferences under the subclass's
 * key. The constructor subscribes to the value bus with VALUE_CHANGED_FILTER so each matching
 * event is saved, and posts a ScreenRefreshTask to the navigator holder. save applies the value
 * through the subclass, stores and flushes the name, and posts the subclass's save event only when
 * the name differs from the current item's.
 */
package app.menu2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import app.holders.Holder;
import navigation.BoardActions;
import app.game.VariantSource;
import app.events.EventBus;
import app.events.PredicateConsumerListener;
import app.events.GameEvent;
import app.events.GameEvent;
import storage.Storage;
import app.sharing.Condition;
import app.util.ScreenUtils;
import app.tasks.ScreenRefreshTask;

import java.util.List;

public abstract class PreferenceStore<T extends PieceSetItem> {

    /**
     * Must be assigned before any save runs, since save writes and flushes through it.
     */
    public Preferences preferences;
    public final Holder<BoardActions> navigator;
    public final VariantSource variantSource;
    public final EventBus<GameEvent> events;
    public final Storage storage;
    public final Condition condition;
    /**
     * The last saved item, null until the first save gets past the flush.
     */
    public T current;

    public PreferenceStore(Holder<BoardActions> navigator, EventBus<GameEvent> valueEvents,
                           VariantSource variantSource, EventBus<GameEvent> eventBus,
                           Storage storage, Condition condition) {
        this.navigator = navigator;
        this.variantSource = variantSource;
        this.events = eventBus;
        this.storage = storage;
        this.condition = condition;

        valueEvents.subscribe(new PredicateConsumerListener(ObjectTypePredicate.VALUE_CHANGED_FILTER, newValue -> save((T) newValue)));
        navigator.post(new ScreenRefreshTask(this, 7));
    }

    public abstract List<T> getItems();

    public abstract String getPreferenceKey();

    public abstract String getSubtitle();

    public abstract GameEvent getSaveEvent();

    public abstract void applyValue(T value);

    public void save(T value) {
        try {
            applyValue(value);
            preferences.putString(getPreferenceKey(), value.getName());
            preferences.flush();

            // For example, with current named A, saving A posts nothing, while saving B posts the
            // save event if the subclass supplies one.
            if (current == null || !ScreenUtils.isEqual(current.getName(), value.getName())) {
                GameEvent saveEvent = getSaveEvent();

                if (saveEvent != null) {
                    // Set before posting, so listeners of the save event already see the new item.
                    current = value;
                    events.post(saveEvent);
                }
            }

            // Also reached when no event is posted, so current follows the saved value whether or
            // not an event went out.
            current  = value;
        } catch (RuntimeException e) {
            // Runtime failures are logged, and a failed save leaves current as it was before the
            // call.
            Gdx.app.error("PreferenceStore", "Unable to save " + getPreferenceKey(), e);
        }
    }
}
