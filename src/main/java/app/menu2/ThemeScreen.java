package app.menu2;

import board.Board;
import common.Equality;
import app.events.EventBus;
import app.events.GameEvent;
import events.ScreenEvent;
import events.ThemeChanged;
import events.ThemeRequest;
import lazy.Lazy;
import app.sharing.Condition;
import sharing.SharingFlag;
import storage.Storage;
import theme.ThemeHolder;
import theme.ThemeSpec;
import theme.Themes;

import java.util.List;

/**
 * Themes menu panel.
 */
public class ThemeScreen extends RatingPrompt {

    public final ThemeSpec themeType;

    public final ThemeHolder themeState;

    public final ThemeInfo themeInfo;

    public ThemeScreen(ThemeSpec themeType,
                       Lazy<Board> boardGetter,
                       ThemeHolder themeState,
                       EventBus<ScreenEvent> screenBus,
                       Storage productCatalog,
                       EventBus<GameEvent> eventBus,
                       ThemeInfo themeInfo,
                       SharingFlag resources,
                       Condition resCondition) {
        super(boardGetter, screenBus, productCatalog, eventBus, resources, resCondition);
        this.themeType = themeType;
        this.themeState = themeState;
        this.themeInfo = themeInfo;
    }

    @Override
    public void applyValue(PieceSetItem item) {
        BackgroundList.Background background = (BackgroundList.Background)item;
        // The file name is set before the theme check, so the board changes even when the tier is
        // the same.
        board.get().setBackground(BackgroundList.Background.backgroundFileName(background, sharingFlag, condition));
        {
            ThemeHolder holder = themeState;
            ThemeSpec tier = background.tier;
            // ThemeChanged is only posted when the tier actually differs, which avoids redundant
            // events.
            if (!Equality.areEqual(tier, holder.spec)) {
                holder.spec = tier;
                holder.cache.post(new ThemeChanged());
            }
        }
    }

    @Override
    public GameEvent getSaveEvent() {
        return new ThemeRequest(3);
    }

    @Override
    public List<BackgroundList.Background> getItems() {
        ThemeSpec t = ThemeScreen.this.themeType;
        // Themes are compared by identity. An unknown theme falls back to the light backgrounds.
        return (t == Themes.lightTheme ? ResultsListener.lightBackgrounds :
                t == Themes.classicTheme ? ResultsListener.classicBackgrounds :
                t == Themes.goldTheme ? ResultsListener.goldBackgrounds :
                t == Themes.coolTheme ? ResultsListener.coolBackgrounds :
                t == Themes.warmTheme ? ResultsListener.warmBackgrounds :
                ResultsListener.lightBackgrounds).backgrounds;
    }

    public static final class ThemeInfo {
        public final String name;

        public ThemeInfo(String name) {
            this.name = name;
        }
    }

    @Override
    public String getSubtitle() {
        // A theme named "dark" gives "dark.jpg".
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
