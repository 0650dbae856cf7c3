/*
 * Chooser screen for backgrounds built on ItemChooser, saving the chosen background in ThemeStore.
 * Beside the item list it adds buttons for the piece-set, board-texture and sound-set choosers,
 * each only when its store offers more than one option. It then runs the first layout.
 */
package app.menu2;

import app.commands.SoundSetAction;
import app.commands.ThemeAction;
import app.events.EventBus;
import app.events.GameEvent;
import app.config.LayoutConfig;
import app.sharing.Condition;
import sharing.SharingFlag;
import navigation.BoardActions;
import app.text.Strings;
import app.ui.WidgetFactory;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class ThemeChooserScreen extends ItemChooser {

  public final ThemeStore themeStore;
  public final PieceSetStore pieceSetStore;
  public final BoardTextureStore boardTextures;
  public final SoundSetStore soundSetStore;
  public final BoardActions navigator;

  public ThemeChooserScreen(
      @Provided WidgetFactory uiFactory,
      @Provided EventBus<GameEvent> eventChannel,
      @Provided ThemeStore themeStore,
      @Provided StoreBridge storeBridge,
      @Provided SharingFlag sharingFlag,
      @Provided Condition condition,
      @Provided PieceSetStore pieceSetStore,
      @Provided BoardTextureStore boardTextures,
      @Provided SoundSetStore soundSetStore,
      BoardActions navigator,
      LayoutConfig worldSize) {
    // Fields are assigned before the button lists below, which read this.navigator.
    super(uiFactory, eventChannel, storeBridge, sharingFlag, condition, navigator);
    this.navigator = navigator;
    this.themeStore = themeStore;
    this.pieceSetStore = pieceSetStore;
    this.boardTextures = boardTextures;
    this.soundSetStore = soundSetStore;

    // The main button row gets piece sets and board textures when each has more than one entry,
    // then the back button, which is always added and always last. For example, one piece set and
    // three board textures give the texture button followed by back.
    List<Actor> buttons = this.actors;
    {
      List<Actor> list = new ArrayList<>();

      if (pieceSetStore.info.entries.size() > 1) {
        list.add(
            factory.createPrimaryButton(
                Strings.get(50), new ThemeAction(this.navigator, 5)));
      }

      if (boardTextures.boards.items.size() > 1) {
        list.add(
            factory.createPrimaryButton(
                Strings.get(52), new ChooserTask(this.navigator, 3)));
      }

      list.add(createBackButton());
      buttons.addAll(list);
    }

    // The sound-set button goes to extraActors instead of actors, and only when the catalog holds
    // more than one item; otherwise this constructor adds nothing to extraActors.
    List<Actor> extraButtons = this.extraActors;
    {
      List<Actor> list = new ArrayList<>();

      if (soundSetStore.catalog.items.size() > 1) {
        list.add(
            factory.createPrimaryButton(
                Strings.get(17), new SoundSetAction(this.navigator, 5)));
      }

      extraButtons.addAll(list);
    }

    // Called after both lists are filled so the first layout includes every button.
    relayout(worldSize);
  }

  @Override
  public void onSelect(PieceSetItem item) {
    // Items must be BackgroundList.Background; any other PieceSetItem throws ClassCastException
    // here and in getItemLabel.
    BackgroundList.Background background = (BackgroundList.Background) item;
    themeStore.setSelected(background);
  }

  @Override
  public String getItemLabel(PieceSetItem item) {
    // The label depends on the inherited sharingFlag and condition as well as on the background.
    return BackgroundList.Background.backgroundFileName(
        (BackgroundList.Background) item, sharingFlag, condition);
  }

  @Override
  public List<BackgroundList.Background> getItems() {
    return themeStore.getItems();
  }

  @Override
  public LayoutConfig getItemSize() {
    return new LayoutConfig(200, 350);
  }

  @Override
  public String getName() {
    return "Theme Chooser";
  }
}
