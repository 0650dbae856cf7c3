package launch;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import app.connectfour2.WorldMarginProvider;
import app.controller.BoardScreen;
import app.events.CodedGameEvent;
import app.match.PlayerSide;
import app.menu2.SplashScreen;

import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import di.AppComponentImpl;
import di.GameGraph;

/**
 * The game that the launcher hands to libGDX: it builds the screen stack (the board screen and
 * its panels) from the graph, shows the splash and then the main menu, renders and resizes the
 * stages and hands input to them.
 */
public class GameApplication extends ApplicationAdapter {
    /** The world size the board screen lays out in; the viewport extends it to the screen's shape. */
    public static final float WORLD_WIDTH = 1080f;
    public static final float WORLD_HEIGHT = 1920f;

    public final AppComponentImpl component;
    public Stage uiStage;
    /** What the game hands its input to: the board screen's gestures, the board screen, the background stage. */
    public InputMultiplexer input;
    public BoardScreen<PlayerSide, Cell, Dimension, ConnectFourPieceMove> boardScreen;
    /** The board screen once create has started it: work that needs it (the launching intent's link) waits here. */
    public final app.holders.Holder<BoardScreen<PlayerSide, Cell, Dimension, ConnectFourPieceMove>> started =
            new app.holders.Holder<>();

    public GameApplication(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public void create() {
        // The numbered texts' table is not in the tree: a missing key shows as ???key??? rather than failing.
        com.badlogic.gdx.utils.I18NBundle.setExceptionOnMissingKey(false);
        GameGraph graph = component.gameGraph;
        graph.subscribe();
        // A ScreenViewport maps one world unit to one pixel, so the UI stage's size follows the
        // screen.
        uiStage = new Stage(new ScreenViewport());
        boardScreen = new BoardScreen<>(graph.gameContextProvider.get(),
                new ExtendViewport(WORLD_WIDTH, WORLD_HEIGHT), graph.dimensionProvider.get(),
                new WorldMarginProvider(component.appModule, component.loggerFactoryProvider.get(),
                        component.deviceInfo()).createMargin().margin,
                uiStage);
        // Both holders take the same board screen, so navigation and dialogs act on one stage.
        graph.boardActions.set(boardScreen);
        // Dialogs and toasts open on the board screen's stage, which moves focus to them.
        graph.stageHolder.set(boardScreen);
        graph.gameViewRegistry.set((game.view.GameView) boardScreen.gameContext.boardComponentRef.value);
        // The start of the app: the preference stores open, the brand sound plays.
        component.eventBus().post(new CodedGameEvent(6));
        // Taps, long presses, flings and pinches reach the board screen through its gesture detector first. Only a
        // touch lifted within 0.15 s of going down flings: a slower drag's lift reaches the board, which drops there.
        input = new InputMultiplexer(new GestureDetector(20, 0.4f, 1.1f, 0.15f, boardScreen), boardScreen, uiStage);
        // This replaces any earlier processor, so only the multiplexer receives input.
        Gdx.input.setInputProcessor(input);
        // Gamepad buttons reach the board screen as keys.
        com.badlogic.gdx.controllers.Controllers.addListener(boardScreen);
        boardScreen.startup();
        showSplash();
        // Set last, so anything read from started finds startup and the splash already in place.
        started.set(boardScreen);
    }

    /** The splash covers the main menu for its duration, then leaves it on top. */
    private void showSplash() {
        // The tutorial that startup opened on the first start stays under the splash.
        if (boardScreen.tutorialPanel == null || boardScreen.getCurrentPanel() != boardScreen.tutorialPanel) boardScreen.showMainPanel();
        if (!(boardScreen.splashPanel instanceof SplashScreen)) return;
        SplashScreen splash = (SplashScreen) boardScreen.splashPanel;
        if (!splash.splashConfig.enabled) return;
        boardScreen.showPanel(boardScreen.splashPanel);
        // The delay is in seconds. When it ends, popping the splash uncovers the panel beneath it.
        boardScreen.addAction(Actions.delay(splash.splashConfig.duration, Actions.run(boardScreen::popPanel)));
    }

    @Override
    public void render() {
        // The screen is cleared to opaque black every frame before either stage draws.
        Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        float delta = Gdx.graphics.getDeltaTime();
        // The UI stage draws first, so the board screen draws over it, though the board screen
        // takes input first.
        uiStage.act(delta);
        uiStage.draw();
        boardScreen.act(delta);
        boardScreen.draw();
    }

    @Override
    public void resize(int width, int height) {
        // true recentres each camera, so the world origin stays at the lower left after a resize.
        uiStage.getViewport().update(width, height, true);
        boardScreen.getViewport().update(width, height, true);
        // The panels are laid out again for the new size.
        boardScreen.updateLayout();
    }

    @Override
    public void dispose() {
        boardScreen.dispose();
        uiStage.dispose();
    }
}
