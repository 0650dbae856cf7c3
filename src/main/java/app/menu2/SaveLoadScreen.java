/*
 * Builds the save/load screen: a top bar holding a save button and a load button, a title, an
 * optional button that copies the current position, and a grid of game-slot buttons. Tablets get
 * 12 slots and other devices get 8. Each slot's label is read from the saved-game preferences
 * once, in the constructor. relayout clears the screen and re-adds everything at the new size,
 * with the slot area taking three quarters of the viewport height.
 */
package app.menu2;

import assets.AssetLoader;
import app.game.NotationSettings;
import app.tables.TableLayouts;
import logging.Logger;
import logging.LoggerFactory;
import navigation.BoardActions;
import platform.Platform;
import prefs.SavedGameStore;
import ids.IdFormatter;
import app.text.Strings;
import app.ui.WidgetFactory;
import app.holders.Holder;
import app.config.LayoutConfig;
import app.widgets.TextButtonWidget;
import app.widgets.Toaster;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Clipboard;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import playgames.SavedGameUpdate;

@AutoFactory
public class SaveLoadScreen extends Screen {
  public final Logger log;
  public final SavedGameStore savedGames;
  public final Button saveButton;
  public final Button loadButton;
  public final Label title;
  public final TextButtonWidget copyButton;
  public final TextButtonWidget[] slotButtons;
  public final AssetLoader strings;
  public final WidgetFactory uiFactory;
  public SavedGameUpdate update;

  public final NotationSettings notationSettings;

  public SaveLoadScreen(
      @Provided SavedGameStore savedGames,
      @Provided WidgetFactory uiFactory,
      @Provided AssetLoader strings,
      @Provided LoggerFactory logFactory,
      @Provided Holder<Clipboard> clipboard,
      @Provided Platform platform,
      @Provided Toaster toaster,
      @Provided NotationSettings notationSettings,
      BoardActions navigator,
      LayoutConfig size) {
    this.log = logFactory.getLogger(SaveLoadScreen.class);
    this.uiFactory = uiFactory;
    this.notationSettings = notationSettings;

    final int count;
    if (platform.isTablet()) {
      count = 12;
    } else {
      count = 8;
    }
    this.savedGames = savedGames;
    this.strings = strings;
    int i = 2;
    this.saveButton = uiFactory.createPrimaryButton(Strings.get(2), new ScreenActionRunnable(navigator, i));
    this.loadButton = uiFactory.createPrimaryButton(Strings.get(4), new SceneTask(navigator, 8));
    this.title = uiFactory.createLabelWithFont("Save Game", uiFactory.fontManager.defaultFont());
    // The label is always "SFEN". When run, the button does nothing for notation type 1; otherwise
    // it copies the current position and shows "FEN" in the toast for type 2 and "SFEN" in the
    // toast for any other type.
    this.copyButton =
        uiFactory.createDefaultButton(
            "SFEN",
            new Runnable() {
              @Override
              public void run() {

                if (notationSettings.notationType() == 1) {
                  return;
                }
                final Clipboard clip = clipboard.get();
                // If the holder has no clipboard, nothing is copied and no toast is shown; an
                // error is logged instead.
                if (clip != null) {
                  clip.setContents(notationSettings.currentPosition());
                  toaster.show(notationSettings.notationType() == 2 ? "FEN copied to clipboard!" : "SFEN copied to clipboard!");
                } else {
                  log.error("Clipboard is null!");
                }
              }
            });
    // Labels are read once here, and nothing in this class updates them afterwards.
    this.slotButtons = new TextButtonWidget[count];
    for (int j = 0; j < count; ++j) {
      // Each slot task gets this screen, the slot index and 0.
      slotButtons[j] = uiFactory.createDefaultButton(getSlotLabel(j), new GameSlotTask(this, j, 0));
    }
    relayout(size);
  }

  @Override
  public String getName() {
    return "Save/Load Game";
  }

  @Override
  public void onHide() {
  }

  @Override
  public boolean isOverlay() {
    return false;
  }

  /**
   * Builds the slot key, maps it through savedGameKey and reads that preference. If any of these
   * steps throws a RuntimeException, rawValue stays empty, and an empty value is shown as "?".
   */
  public final String getSlotLabel(int i) {
    final String key = slotKey(i);
    String rawValue = "";
    try {
      final String fullKey = savedGames.savedGameKey(key);
      rawValue = savedGames.prefs.getString(fullKey);
    } catch (RuntimeException e) {
      // An unreadable slot is shown as empty
    }
    return rawValue.isEmpty() ? "?" : rawValue;
  }

  public final String slotKey(int i) {
    // Joins "Slot" with the index; getSlotLabel reads preferences under the key built here.
    return IdFormatter.join("Slot", i);
  }

  @Override
  public void relayout(LayoutConfig viewport) {
    validate();
    float barWidth = viewport.width;
    // For example, a viewport 1600 high gives the slot grid 1200.
    float slotAreaHeight = viewport.height * 3.0F / 4.0F;
    Table topControls = TableLayouts.bar(barWidth, 150, saveButton, loadButton);
    // Clearing first keeps repeated relayouts from stacking duplicate children.
    clearChildren();
    add(topControls).prefWidth(barWidth).top();
    row();
    add(title);
    row();

    // Uses the same notation-type test as the copy button's action, so the button is hidden
    // exactly when it would do nothing.
    if (notationSettings.notationType() != 1) {
      add(copyButton).prefWidth(200.0F);
      row();
    }

    Table gameSlotLayout =
        makeGameSlotLayout(slotButtons, barWidth, slotAreaHeight);
    add(gameSlotLayout).prefWidth(barWidth).expand();
  }

  /**
   * Fills the grid row by row, up to columns.count tiles per row, and stops once every button is
   * placed. For example, with 3 columns, 4 rows and 8 buttons, the rows hold 3, 3 and 2 tiles, and
   * the loop breaks after the third row. Buttons beyond rows.count times columns.count are not
   * added.
   */
  private static Table makeGameSlotLayout(
      TextButtonWidget[] buttons, float width, float height) {
    // How many 380px tiles with 30px gaps fit across and down
    TableLayouts.Fit columns = TableLayouts.fit(width, 380.0F, 30.0F);
    TableLayouts.Fit rows = TableLayouts.fit(height, 380.0F, 30.0F);
    int length = buttons.length;
    Table table = new Table();
    int index = 0;
    for (int row = 0; row < rows.count; row++) {
      int column = 0;
      for (; column < columns.count && index < length; index++, column++) {
        Cell<TextButtonWidget> cell = table.add(buttons[index]).prefSize(380.0F);
        // The left gap goes only between tiles, never before the first tile of a row.
        if (column > 0) {
          cell.padLeft(30.0F);
        }
      }
      table.row().padTop(30.0F);
      if (index >= length) {
        break;
      }
    }
    return table;
  }
}
