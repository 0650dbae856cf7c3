/*
 * Main menu overlay that shows a row of buttons above the game board and arranges both through a
 * pluggable BoardLayout. The constructor creates the buttons, some only on certain platforms,
 * purchase types, pages or flags, and sets the starting mode. It then collects the buttons in
 * display order and calls setDimension, which binds the board and runs the first relayout. Each
 * relayout clears the screen, builds a button bar from the children list and hands the screen,
 * that bar and the board actors to the layout. MainScreenTask reads the mode stored by setMode to
 * decide what the main button does.
 */
package app.menu2;

import app.game.ActionRunnable;
import purchase.PurchaseType;
import app.board.geometry.DimensionFraction;
import app.common.DimensionUtils;
import app.events.EventBus;
import app.events.GameEvent;
import com.badlogic.gdx.Preferences;
import logging.Logger;
import logging.LoggerFactory;
import app.config.LayoutConfig;
import platform.Platform;
import app.scoreboard.BoardComponent;
import app.scoreboard.BoardPresenter;
import app.scoreboard.BoardView.BoardViewConfig;
import app.sharing.Runner;
import sharing.SharingFlag;
import navigation.BoardActions;
import app.tables.TableLayouts;
import app.tasks.ActionRunner;
import app.tasks.TaskRunner;
import app.text.Strings;
import app.ui.WidgetFactory;
import app.widgets.ActorUtils;
import app.widgets.TextButtonWidget;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class MainScreen extends Screen {

    public static final int LAYOUT_FLAGS;

    /**
     * These are the modes for setMode. MainScreenTask compares state with the literal values 1 and
     * 2, so renumbering these changes what the main button runs.
     */
    private static final int LAYOUT_GAME = 1;
    private static final int LAYOUT_MODE = 2;
    private static final int DEFAULT_STATE = LAYOUT_GAME;

    static {
        LAYOUT_FLAGS = 0;
    }

    /**
     * Receives the screen itself as the table to fill and the button bar as boardTable;
     * implementations place the bar, the HUD, the board controller and the details view.
     */
    public interface BoardLayout extends panels.MainPanel.Layout {
        void layout(
                Table table,
                LayoutConfig worldSize,
                Dimension dimension,
                BoardViewConfig boardViewConfig,
                BoardPadding padding,
                Table boardTable,
                BoardPresenter<?, ?, ?> boardController,
                BoardComponent boardComponent);
    }

    public final Logger log;
    public final WidgetFactory uiFactory;
    public final BoardViewConfig boardViewConfig;
    public final BoardPadding boardPadding;
    public final BoardLayout layout;
    public final Preferences preferences;
    public final EventBus<GameEvent> eventChannel;
    /**
     * flags.enabled decides both the mode button's text and whether the tutorial button is shown.
     */
    public final Toggle flags;
    public final Runner runner;
    /**
     * Buttons in bar order, built once in the constructor and reused by every relayout.
     */
    public final List<Actor> children;

    public final TextButtonWidget mainButton;
    public final TextButtonWidget optionsButton;
    public final TextButtonWidget modeButton;
    public final TextButtonWidget onlineButton;
    public final TextButtonWidget quickButton;

    /**
     * Current mode from setMode; 1 or 2 makes the main button run the main or the alternate game
     * action.
     */
    public int state;
    public LayoutConfig worldSize;
    public Dimension dimension;
    public final BoardComponent boardComponent;
    public final BoardPresenter<?, ?, ?> boardController;
    public final BoardActions game;

    /**
     * The two Platform parameters are used separately: platformOriginal decides the online button
     * and platform decides the quick button.
     */
    public MainScreen(
            @Provided LoggerFactory loggerFactory,
            @Provided Platform platform,
            @Provided PurchaseType purchaseType,
            @Provided WidgetFactory uiFactory,
            @Provided Dimension dimension,
            @Provided Preferences preferences,
            @Provided Platform platformOriginal,
            @Provided EventBus eventChannel,
            @Provided BoardViewConfig boardViewConfig,
            @Provided BoardPadding boardPadding,
            @Provided BoardLayout layout,
            @Provided Toggle flags,
            @Provided PageId pageId,
            @Provided Runner runner,
            final BoardActions game,
            LayoutConfig worldSize,
            BoardPresenter boardController,
            BoardComponent boardComponent) {
        this.log = loggerFactory.getLogger(MainScreen.class);
        this.preferences = preferences;
        this.eventChannel = eventChannel;
        this.flags = flags;
        this.layout = layout;
        this.boardViewConfig = boardViewConfig;
        this.uiFactory = uiFactory;
        this.boardPadding = boardPadding;
        this.worldSize = worldSize;
        this.game = game;

        // mainButton and modeButton must exist before setMode runs below, because it sets their
        // text and enabled state.
        this.mainButton = uiFactory.createPrimaryButton(Strings.get(9), new MainScreenTask(this, 0));
        this.runner = runner;

        // Kept as a local and reachable only through children; it runs a SceneTask with the same
        // argument as optionsButton.
        TextButtonWidget gameButton =
                uiFactory.createPrimaryButton(
                        Strings.get(8), new SceneTask(game, 2));
        this.modeButton =
                uiFactory.createPrimaryButton(
                        titleText(),
                        new ActionRunner(
                                this,
                                9));

        TextButtonWidget tutorialButton =
                uiFactory.createPrimaryButton(
                        Strings.get(10),
                        new ActionRunnable(this, 2));

        // The options button exists only when the page index is 2; otherwise the field stays null
        // and is left out of children.
        boolean showOptionsButton = pageId.index == 2;
        this.optionsButton =
                showOptionsButton
                        ? uiFactory.createPrimaryButton(
                        Strings.get(46), new SceneTask(game, 2))
                        : null;

        this.onlineButton =
                platformOriginal == Platform.GOOGLE_INSTANT
                        ? uiFactory.createPrimaryButton(
                        Strings.get(37),
                        new TaskRunner(this, 4))
                        : null;

        // Created only on OSX with a FREE purchase type. Its task runs the non-zero branch of
        // MainScreenTask, which posts a settings event and flushes preferences.
        this.quickButton =
                platform == Platform.OSX && purchaseType == PurchaseType.FREE
                        ? uiFactory.createSecondaryButton(
                        Strings.get(6),
                        new MainScreenTask(this, 1))
                        : null;


        this.boardComponent = boardComponent;
        this.boardController = boardController;

        // Runs after the buttons exist and before children is built; setMode touches only
        // mainButton and modeButton.
        setMode(DEFAULT_STATE);

        // The order here is the order in the bar: game, mode, then tutorial, options, online and
        // quick when present, with the main button always last.
        children = new ArrayList<>();
        children.add(gameButton);
        children.add(modeButton);

        if (this.flags.enabled) {
            children.add(tutorialButton);
        }

        if (optionsButton != null) {
            children.add(optionsButton);
        }

        if (onlineButton != null) {
            children.add(onlineButton);
        }

        if (quickButton != null) {
            children.add(quickButton);
        }

        children.add(mainButton);
        ActorUtils.setTouchable(children, true);

        // Called last so the children list is complete. The dimension field is still null at this
        // point, so the first call compares against null before deciding whether to bind and
        // relayout.
        setDimension(dimension);
    }

    /*
     * Change size of the screen, and everything on it.
     */
    @Override
    public void relayout(LayoutConfig worldSize) {
        // validate and sizeChanged run before the new size is stored. getParent() is read for
        // logging, so the screen must already have a parent when this is called.
        validate();
        sizeChanged();
        log.debug("Updating worldsize to %s", worldSize);
        log.debug("My parent size %s %s", getParent().getWidth(), getParent().getHeight());
        log.debug("My size %s %s", getWidth(), getHeight());

        // Stored before relayout() because both the bar width and the layout read this.worldSize.
        this.worldSize = worldSize;
        relayout();
    }

    @Override
    public String getName() {
        return "Main";
    }

    @Override
    public void onHide() {
    }

    @Override
    public boolean isOverlay() {
        return true;
    }

    /**
     * Used at construction and on every setMode, so the mode button text follows flags.enabled
     * whenever the mode changes.
     */
    public final String titleText() {
        return flags.enabled ? Strings.get(53) : Strings.get(10);
    }

    public void setMode(int mode) {
        this.state = mode;
        this.modeButton.setText(titleText());
        if (mode == 0) {
            throw new NullPointerException();
        }

        // Mode 1 lets both buttons act and mode 2 disables the mode button. Mode 3 disables the
        // main button and shows the same main text as mode 2. Any other non-zero mode keeps the
        // previous enabled states.
        switch (mode) {
            case LAYOUT_GAME:
                mainButton.setText(Strings.get(9));
                mainButton.setEnabled(true);
                modeButton.setEnabled(true);
                break;

            case LAYOUT_MODE:
                mainButton.setText(Strings.get(49));
                mainButton.setEnabled(true);
                modeButton.setEnabled(false);
                break;

            case 3:
                mainButton.setText(Strings.get(49));
                mainButton.setEnabled(false);
                modeButton.setEnabled(true);
                break;
        }
    }


    /** Apply the dimension to the current view. */
    public void setDimension(Dimension dimension) {
        // The same dimension means no rebinding or relayout. Any other value replaces the field,
        // binds boardController to boardComponent and rebuilds.
        if (DimensionUtils.equal(dimension, this.dimension)) {
            return;
        }
        this.dimension = dimension;
        boardComponent.bind(this.boardController);
        relayout();
    }

    public final void relayout() {
        // Clears all actors first so repeated relayouts do not stack. The bar is built at
        // worldSize.width with 150 passed to TableLayouts.bar, and DefaultBoardLayout places it in
        // a 160-high top row.
        clearChildren();
        Table table = TableLayouts.bar(worldSize.width, 150, children);
        layout.layout(
                this,
                worldSize,
                dimension,
                boardViewConfig,
                boardPadding,
                table,
                boardController,
                boardComponent);
    }

    /**
     * Sizes the board from the transformed row and column counts and the height left after the
     * button bar and the HUD and details areas. It then stacks these vertically or, in compact
     * mode, puts HUD, board and details side by side.
     */
    public static final class DefaultBoardLayout implements BoardLayout {
        public final Logger log;
        public final SharingFlag sharingFlag;
        public final ValueTransformer boardSizer;

        public DefaultBoardLayout(
                LoggerFactory loggerFactory, ValueTransformer boardSizer, SharingFlag sharingFlag) {
            this.log = loggerFactory.getLogger(DefaultBoardLayout.class);
            this.boardSizer = boardSizer;
            this.sharingFlag = sharingFlag;
        }

        @Override
        public void layout(
                Table table,
                LayoutConfig worldSize,
                Dimension dimension,
                BoardViewConfig boardViewConfig,
                BoardPadding padding,
                Table boardTable,
                BoardPresenter<?, ?, ?> boardController,
                BoardComponent boardComponent) {

            log.debug("Relayout with worldsize %s", worldSize);
            float width = worldSize.width;
            float height = worldSize.height;

            DimensionFraction offset = boardViewConfig.inset;
            // The inset adds fractional rows and columns around the board before boardSizer
            // transforms the counts that set the aspect ratio.
            DimensionFraction dim = new DimensionFraction(dimension.getNumberOfRows() + offset.rows, dimension.getNumberOfColumns() + offset.columns);

            Actor hudView = boardComponent.getHud();
            Actor viewDetails = boardComponent.getView();
            // Wide screens reserve 200 for a HUD or details area, others 130. When an area is
            // missing or the layout is compact, only a margin is kept: 40 if narrow, else 50 if
            // wide, else 30.
            float boardColumnSize = this.sharingFlag.isWide() ? 200 : 130;
            float boardColumnMargin = this.sharingFlag.isNarrow() ? 40 : (this.sharingFlag.isWide() ? 50 : 30);
            // For example, a layout that is not compact, neither wide nor narrow, and has both HUD
            // and details reserves 160 + 130 + 130 = 420, so a 1280-high world leaves spaceLeft
            // 860. The 160 matches the top row that holds the button bar.
            float spareHeight =
                    160
                            + (hudView != null && !TableLayouts.isCompact() ? boardColumnSize : boardColumnMargin)
                            + (viewDetails != null && !TableLayouts.isCompact() ? boardColumnSize : boardColumnMargin);
            DimensionFraction transformed = this.boardSizer.transform(dim);
            int layoutFlags = MainScreen.LAYOUT_FLAGS;
            float spaceLeft = worldSize.height - spareHeight;
            log.debug("Board dimension is %s", transformed);

            // The width fills the height that is left, at the transformed aspect ratio. It is then
            // capped by padding.maxWidth and by the screen width minus both horizontal paddings.
            float maxBoardWidth = transformed.columns * spaceLeft / transformed.rows;
            float actualBoardWidth = Math.min(padding.maxWidth, Math.min(maxBoardWidth, width - padding.sideMargin * 2));
            // Height follows from the capped width at the same ratio. For example, 7 rows by 8
            // columns with spaceLeft 860 gives maxBoardWidth 8 * 860 / 7 ≈ 982.9. With width 720,
            // sideMargin 20 and maxWidth 800 the width becomes min(800, 982.9, 680) = 680 and the
            // height 7 * 680 / 8 = 595.
            float actualBoardHeight = transformed.rows * actualBoardWidth / transformed.columns;
            log.debug(
                    "Max board width %.2f max board height %.2f board width %.2f board height %.2f",
                    maxBoardWidth, spaceLeft, actualBoardWidth, actualBoardHeight);
            LayoutConfig boardSize = new LayoutConfig(actualBoardWidth, actualBoardHeight);
            log.debug("Board Size %s", boardSize);
            log.debug(
                    "Parent Origin %s %s size %s %s",
                    table.getOriginX(),
                    table.getOriginY(),
                    table.getWidth(),
                    table.getHeight());

            //noinspection SuspiciousNameCombination
            table.add(boardTable).prefWidth(width).prefHeight(160).expand().top();
            table.row();

            // HUD, details and board controller are detached from any earlier parent and their
            // size zeroed before being added again below.
            if (hudView != null) {
                hudView.setSize(0, 0);
                hudView.remove();
            }

            if (viewDetails != null) {
                viewDetails.setSize(0, 0);
                viewDetails.remove();
            }

            if (boardController != null) {
                boardController.setSize(0, 0);
                boardController.remove();
            }

            // In compact mode the horizontal space beside the board is split evenly when both
            // areas exist. The HUD gets 3/4 when only it exists, and details get 3/4 otherwise,
            // including when neither exists. For example, width 720 with a 680 board leaves 40, so
            // a HUD-only layout gives 30 and 10.
            if (TableLayouts.isCompact()) {
                float spaceLeftHorizontal = width - actualBoardWidth;
                final float spaceForHud;
                final float spaceForDetails;
                if (hudView != null && viewDetails != null) {
                    spaceForHud = spaceForDetails = spaceLeftHorizontal / 2;
                } else if (hudView != null) {
                    spaceForHud = spaceLeftHorizontal * 3 / 4;
                    spaceForDetails = spaceLeftHorizontal / 4;
                } else {
                    spaceForHud = spaceLeftHorizontal / 4;
                    spaceForDetails = spaceLeftHorizontal * 3 / 4;
                }
                log.debug("Space left %s", spaceLeftHorizontal);
                Table inner = new Table();
                inner.add(hudView).prefWidth(spaceForHud).prefHeight(actualBoardHeight);
                inner.add(boardController).prefWidth(actualBoardWidth).prefHeight(actualBoardHeight);
                inner.add(viewDetails).prefWidth(spaceForDetails).prefHeight(actualBoardHeight);
                table.add(inner).prefWidth(width);
            } else {
                // Otherwise the vertical space under the 160 bar row and the board is shared out.
                // For example, 1280 - 595 - 160 = 525: HUD only gives the tracker max(130, 350) =
                // 350, details only gives details 350 and the tracker 175, and both give 262.5
                // each.
                float spaceLeftVertical = height - actualBoardHeight - 160;
                float spaceForTracker;
                if (hudView != null && viewDetails != null) {
                    spaceForTracker = spaceLeftVertical / 2;
                } else if (viewDetails == null && hudView != null) {
                    spaceForTracker = 2 * spaceLeftVertical / 3;
                    spaceForTracker = Math.max(boardColumnSize, spaceForTracker);
                } else if (hudView == null && viewDetails != null) {
                    spaceForTracker = 2 * spaceLeftVertical / 3;
                    spaceForTracker = Math.max(boardColumnSize, spaceForTracker);
                    spaceForTracker = spaceLeftVertical - spaceForTracker;
                } else {
                    spaceForTracker = spaceLeftVertical / 2;
                }

                float spaceForDetailsVertical = spaceLeftVertical - spaceForTracker;

                if (hudView != null) {
                    table.add(hudView).prefWidth(width).prefHeight(spaceForTracker);
                    table.row();
                }

                // The board cell uses width and height rather than prefWidth and prefHeight, so it
                // keeps the computed size between the optional HUD and details rows.
                table.add(boardController).width(actualBoardWidth).height(actualBoardHeight);
                table.row();

                if (viewDetails != null) {
                    table.add(viewDetails).prefWidth(width).prefHeight(spaceForDetailsVertical);
                }
            }
        }
    }
}
