/*
 * PreferenceStore for sound sets, saved under the key boardSoundSet, with its items taken from the
 * given SoundSetList. getSaveEvent returns null, so save posts no event for this class and only
 * stores the set's name and updates current.
 */
package app.menu2;

import storage.Storage;
import app.sharing.Condition;
import app.events.EventBus;
import app.events.GameEvent;
import app.events.GameEvent;
import app.holders.Holder;
import navigation.BoardActions;
import app.game.VariantSource;

import java.util.List;

public class SoundSetStore extends PreferenceStore<SoundSetList.SoundSet> implements panels.SoundSetCatalog {

    public final SoundSetList soundSetList;
    /** The list under the theme chooser's name for it. */
    public final SoundSetList catalog;

    public SoundSetStore(Holder<BoardActions> navigator, EventBus<GameEvent> valueEvents, VariantSource variantSource, EventBus<GameEvent> eventBus, Storage storage, Condition condition, SoundSetList soundSetList) {
        // The base constructor subscribes and posts its refresh task before soundSetList and
        // catalog are assigned below.
        super(navigator, valueEvents, variantSource, eventBus, storage, condition);
        this.soundSetList = soundSetList;
        this.catalog = soundSetList;
    }

    @Override
    public List<SoundSetList.SoundSet> getItems() {
        return soundSetList.soundSets;
    }

    @Override
    public GameEvent getSaveEvent() {
        return null;
    }

    @Override
    public String getPreferenceKey() {
        return "boardSoundSet";
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    /**
     * Does nothing, so a saved set has no effect here beyond the stored preference and current.
     */
    @Override
    public void applyValue(SoundSetList.SoundSet value) {
    }
}
