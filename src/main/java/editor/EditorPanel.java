package editor;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;

import app.events.Event;
import app.events.EventBus;
import app.menu2.Screen;
import app.scoreboard.BoardPresenter;
import app.ui.WidgetFactory;
import boardview.CellBoardView;
import common.UiSkin;
import layout.Size;
import navigation.BoardActions;
import panels.BoardThemeCatalog;
import panels.BoardPaddingSource;
import panels.MainPanel;
import panels.PieceSetCatalog;

/**
 * The board editor: a panel showing its own copy of the board; the board screen hands it the
 * selected cells while it shows.
 */
public class EditorPanel extends Screen {

    /** The editor's look (app.launch.Variants.VariantFlag implements it). */
    public interface Style {
    }

    public final EventBus<Event> events;
    public final BoardActions screen;
    /** The board copy the editor draws. */
    public final BoardPresenter boardWidget;
    /**
     * Public and not final, so other code may replace it after construction.
     */
    public Dimension dimension;
    /** The cell last selected on the editor's board, or null. */
    public Coordinate selectedCell;

    public EditorPanel(UiSkin skin, WidgetFactory widgets, EventBus<Event> events, Dimension dimension,
            CellBoardView.Theme theme, Style style, MainPanel.Layout layout, BoardPaddingSource boardPadding,
            EditorPalette palette, PieceSetCatalog pieceSets, BoardThemeCatalog boardThemes, BoardActions screen,
            Size size, BoardPresenter<?, ?, ?> boardWidget) {
        this.events = events;
        this.screen = screen;
        this.dimension = dimension;
        this.boardWidget = boardWidget;
        // The board copy grows to fill the panel's space in both directions.
        add(boardWidget).grow();
        // Runs after the board is added, so the relayout already sees it in the panel.
        relayout(size);
    }

    /** Selects the cell of the editor's board. */
    public void selectCell(final Coordinate cell) {
        // Null clears the selection; the cell is not checked against the dimension.
        selectedCell = cell;
    }

    @Override
    public boolean isOverlay() {
        return false;
    }

    @Override
    public void onHide() {
        // Hiding drops the selection, so the panel comes back with no cell selected.
        selectedCell = null;
    }

    @Override
    public String getName() {
        return "Editor";
    }
}
