/*
 * Builds the save/load screen from the board screen's types, casting four arguments to the types
 * SaveLoadScreen takes. It then republishes several inherited fields under the names the board
 * screen reads.
 */
package panels;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Clipboard;

import javax.inject.Provider;

import app.game.NotationSettings;
import app.holders.Holder;
import app.menu2.SaveLoadScreen;
import app.ui.WidgetFactory;
import app.widgets.TextButtonWidget;
import app.widgets.Toaster;
import assets.AssetLoader;
import common.UiSkin;
import config.AppSettings;
import editor.FenFormat;
import layout.Size;
import logging.LoggerFactory;
import navigation.BoardActions;
import platform.Platform;
import prefs.SavedGameStore;
import storage.SaveSlots;
import widgets.WidgetStyles;

/**
 * The board screen's save/load panel; the board screen reads its parts under these names.
 */
public class SaveLoadPanel extends SaveLoadScreen {

    public final Label titleLabel;
    public final AssetLoader translator;
    public final TextButtonWidget[] slots;
    public final SaveSlots storage;
    public final TextButtonWidget exportButton;
    /** The notation of the position string: 1 has no export, 2 is FEN, others SFEN. */
    public final Provider<Integer> exportFormat;

    public SaveLoadPanel(SaveSlots saveSlots, WidgetFactory widgets, AssetLoader assets, UiSkin skin,
            Holder<Clipboard> clipboard, AppSettings settings, WidgetStyles toaster, FenFormat notation,
            BoardActions screen, Size size) {
        super((SavedGameStore) saveSlots, widgets, assets, (LoggerFactory) skin, clipboard, (Platform) settings,
                (Toaster) toaster, (NotationSettings) notation, screen, size);
        // These assignments copy references once, after super has set the inherited fields. If the
        // superclass later replaces one of them, the public field here still points at the old
        // object.
        titleLabel = title;
        translator = strings;
        // The array is shared, not copied, so a change to one slot button shows through both
        // names.
        slots = slotButtons;
        storage = savedGames;
        exportButton = copyButton;
        // Unlike the fields above, this reads notationSettings on every get(), so it follows the
        // current setting.
        exportFormat = () -> notationSettings.notationType();
    }
}
