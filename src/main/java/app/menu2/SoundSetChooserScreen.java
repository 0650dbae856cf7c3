/*
 * Chooser screen listing the sound sets from SoundSetStore; picking one saves it through the
 * store, which records its name as a preference. Each item is drawn from an image name built from
 * the set's suffix, at a size of 250 by 200.
 */
package app.menu2;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import app.ui.WidgetFactory;
import app.events.EventBus;
import app.events.GameEvent;
import sharing.SharingFlag;
import app.sharing.Condition;
import navigation.BoardActions;
import app.config.LayoutConfig;

import java.util.List;

@AutoFactory
public class SoundSetChooserScreen extends ItemChooser {
    public final SoundSetStore soundSetStore;

    public SoundSetChooserScreen(@Provided WidgetFactory uiFactory, @Provided EventBus<GameEvent> events, @Provided SoundSetStore soundSetStore, @Provided StoreBridge storeBridge, @Provided SharingFlag sharingFlag, @Provided Condition condition, BoardActions navigator, LayoutConfig dimension) {
        super(uiFactory, events, storeBridge, sharingFlag, condition, navigator);
        this.soundSetStore = soundSetStore;

        // The back button is added before the first relayout so that layout includes it.
        this.actors.add(createBackButton());
        relayout(dimension);
    }

    @Override
    public void onSelect(PieceSetItem piece) {
        // Items are expected to be SoundSets; any other PieceSetItem throws ClassCastException
        // here and in getItemLabel.
        SoundSetList.SoundSet soundSet = (SoundSetList.SoundSet) piece;
        soundSetStore.save(soundSet);
    }

    @Override
    public String getItemLabel(PieceSetItem item) {
        SoundSetList.SoundSet soundSet = (SoundSetList.SoundSet) item;
        // For example, a set with suffix X gives soundSetX.png.
        return "soundSet" + soundSet.suffix + ".png";
    }

    @Override
    public LayoutConfig getItemSize() {
        return new LayoutConfig(250, 200);
    }

    @Override
    public List<SoundSetList.SoundSet> getItems() {
        // The same list object that SoundSetList holds, not a copy.
        return soundSetStore.soundSetList.soundSets;
    }

    @Override
    public String getName() {
        return "Sound Set Chooser";
    }
}
