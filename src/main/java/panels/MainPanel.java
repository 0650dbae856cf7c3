/*
 * Builds the main menu screen from the board screen's own types. The constructor takes each
 * dependency under a panels or platform name, casts it to the type MainScreen's constructor
 * expects, and passes everything on in the same order. It adds no behaviour of its own.
 */
package panels;

import com.badlogic.gdx.Preferences;

import platform.PlatformInfo;
import com.rensalix.serializable.tile.Dimension;

import app.events.Event;
import app.events.EventBus;
import app.menu2.BoardPadding;
import app.menu2.MainScreen;
import app.menu2.PageId;
import app.menu2.Toggle;
import app.scoreboard.BoardComponent;
import app.scoreboard.BoardPresenter;
import app.scoreboard.BoardView;
import app.sharing.Runner;
import app.ui.WidgetFactory;
import boardview.CellBoardView;
import common.UiSkin;
import config.AppSettings;
import layout.Size;
import logging.LoggerFactory;
import navigation.BoardActions;
import platform.Platform;
import platform.ShareService;
import purchase.PurchaseType;

/**
 * The board screen's main panel: the main screen, built with the board screen's arguments.
 */
public class MainPanel extends MainScreen {

    /**
     * The board layout under the board screen's name (MainScreen.BoardLayout extends it).
     */
    public interface Layout {
    }

    /**
     * The parameters mirror the superclass constructor one to one, so a new MainScreen parameter
     * needs a matching parameter here in the same place; settings and settingsAgain each fill one
     * of the superclass's Platform slots.
     */
    public MainPanel(UiSkin skin, AppSettings settings, PurchaseType license, WidgetFactory widgets,
            Dimension dimension, PlatformInfo preferences, AppSettings settingsAgain, EventBus<Event> events,
            CellBoardView.Theme theme, BoardPaddingSource boardPadding, Layout layout, MainPanelToggle toggle, IconSet icons,
            ShareService sharing, BoardActions screen, Size size, BoardPresenter<?, ?, ?> boardView,
            BoardComponent boardComponent) {
        // Each cast is checked at run time. An argument whose class does not also implement the
        // target type, such as an IconSet that is not a PageId, throws ClassCastException here,
        // before the screen exists.
        super((LoggerFactory) skin, (Platform) settings, license, widgets, dimension, (Preferences) preferences,
                (Platform) settingsAgain, events, (BoardView.BoardViewConfig) theme, (BoardPadding) boardPadding,
                (MainScreen.BoardLayout) layout, (Toggle) toggle, (PageId) icons, (Runner) sharing, screen, size,
                boardView, boardComponent);
    }
}
