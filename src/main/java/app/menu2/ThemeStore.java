/*
 * Lets the player pick a background for one theme and applies it to the board. getItems returns
 * the background list of the store's theme, and applyValue sets the board's background file and
 * switches the shared ThemeHolder to the background's tier. setSelected hands the background to
 * the inherited save, while getPreferenceKey and getSaveEvent supply the "theme" key and a
 * ThemeRequest event.
 */
package app.menu2;

import board.Board;
import com.google.common.base.Objects;
import app.events.EventBus;
import app.events.GameEvent;
import events.ScreenEvent;
import events.ThemeChanged;
import events.ThemeRequest;
import lazy.Lazy;
import app.sharing.Condition;
import sharing.SharingFlag;
import storage.Storage;
import app.game.VariantSource;
import app.holders.Holder;
import navigation.BoardActions;
import theme.ThemeHolder;
import theme.ThemeSpec;
import theme.Themes;

import java.util.List;

/**
 * Themes menu panel.
 */
public class ThemeStore extends PreferenceStore implements panels.ColorThemeCatalog {

    public final ThemeSpec themeType;

    public final ThemeHolder themeState;

    public final ThemeInfo themeInfo;

    /** The navigator, whose board takes the background. */
    public final Holder<BoardActions> board;

    public final SharingFlag sharingFlag;

    public final Condition condition;

    public ThemeStore(ThemeSpec themeType,
                       Holder<BoardActions> navigator,
                       ThemeHolder themeState,
                       EventBus<GameEvent> valueEvents,
                       VariantSource variantSource,
                       EventBus<GameEvent> eventBus,
                       ThemeInfo themeInfo,
                       Storage storage,
                       SharingFlag sharingFlag,
                       Condition condition) {
        super(navigator, valueEvents, variantSource, eventBus, storage, condition);
        this.themeType = themeType;
        this.themeState = themeState;
        this.themeInfo = themeInfo;
        this.board = navigator;
        this.sharingFlag = sharingFlag;
        // condition is also handed to the superclass; this copy is the one used when building file
        // names.
        this.condition = condition;
    }

    /** Chooses the background: applies it and saves it as the current one. */
    public void setSelected(BackgroundList.Background background) {
        save(background);
    }

    @Override
    public void applyValue(PieceSetItem item) {
        // The item must be a BackgroundList.Background; any other PieceSetItem throws
        // ClassCastException.
        BackgroundList.Background background = (BackgroundList.Background)item;
        // The file name is computed from the sharing flag and condition at the moment of applying,
        // not stored with the background.
        board.get().setBackground(BackgroundList.Background.backgroundFileName(background, sharingFlag, condition));
        {
            ThemeHolder holder = themeState;
            ThemeSpec tier = background.tier;
            // Objects.equal treats two nulls as equal, so ThemeChanged is posted only when the
            // tier changes; applying a second background of the same tier posts nothing.
            if (!Objects.equal(tier, holder.spec)) {
                holder.spec = tier;
                holder.eventBus.post(new ThemeChanged());
            }
        }
    }

    @Override
    public GameEvent getSaveEvent() {
        return new ThemeRequest(3);
    }

    @Override
    public List<BackgroundList.Background> getItems() {
        ThemeSpec t = ThemeStore.this.themeType;
        // Themes are matched by identity with ==; a theme not listed, or null, falls back to the
        // light backgrounds.
        return (t == Themes.lightTheme ? ThemeBackgrounds.lightBackgrounds :
                t == Themes.classicTheme ? ThemeBackgrounds.classicBackgrounds :
                t == Themes.goldTheme ? ThemeBackgrounds.goldBackgrounds :
                t == Themes.coolTheme ? ThemeBackgrounds.coolBackgrounds :
                t == Themes.warmTheme ? ThemeBackgrounds.warmBackgrounds :
                ThemeBackgrounds.lightBackgrounds).backgrounds;
    }

    public static final class ThemeInfo {
        public final String name;

        public ThemeInfo(String name) {
            this.name = name;
        }
    }

    @Override
    public String getSubtitle() {
        // E.g. a ThemeInfo named "wood" gives "wood.jpg".
        return new StringBuilder()
            .append(this.themeInfo.name)
            .append(".jpg")
            .toString();
    }

    @Override
    public String getPreferenceKey() {
        return "theme";
    }
}
