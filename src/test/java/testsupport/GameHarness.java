package testsupport;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.rensalix.AndroidLauncher;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import di.AppComponentImpl;
import launch.GameApplication;

/**
 * Starts the program as README's start command does: the launcher under Robolectric, then the game
 * that its graph gives on gdx-backend-headless. Runs code on the game's thread and feeds it input.
 */
public final class GameHarness {
    public final ActivityController<AndroidLauncher> activity;
    public final AppComponentImpl component;
    public final GameApplication game;
    private final HeadlessApplication app;
    /** This test run's own preferences folder under ~/.prefs: test runs at the same time keep apart. */
    private static final String PREFS = ".prefs/" + ProcessHandle.current().pid() + "/";

    public GameHarness() {
        this(false);
    }

    /** With keepSaved, the preferences of the previous start stay: the next launch on the same device. */
    public GameHarness(boolean keepSaved) {
        this(keepSaved, null);
    }

    /** With an intent, the launcher starts from it, as a link that launches the app does. */
    public GameHarness(boolean keepSaved, android.content.Intent launch) {
        // libGDX keeps a headless app's preferences in ~/.prefs: each start begins with none saved.
        java.io.File[] saved = keepSaved ? null : new java.io.File(System.getProperty("user.home"), PREFS).listFiles();
        for (java.io.File file : saved == null ? new java.io.File[0] : saved) {
            file.delete();
        }
        // setup() takes the activity through create, start and resume, as a real launch does.
        activity = Robolectric.buildActivity(AndroidLauncher.class, launch).setup();
        component = (AppComponentImpl) activity.get().controller.appComponent;
        // The game is taken from the launcher's own graph, so tests drive the instance the
        // activity built.
        game = (GameApplication) component.applicationProvider.get();
        CountDownLatch created = new CountDownLatch(1);
        AtomicReference<Throwable> failure = new AtomicReference<>();
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = 60;
        config.preferencesDirectory = PREFS;
        app = new HeadlessApplication(new ApplicationAdapter() {
            @Override
            public void create() {
                // GL goes in before game.create, so GL calls made during create reach the proxy.
                HeadlessGdx.installGl();
                try {
                    game.create();
                    // A fixed portrait size of 1080 by 1920; tap points are computed against this
                    // layout.
                    game.resize(1080, 1920);
                } catch (Throwable t) {
                    failure.set(t);
                }
                // The latch is released even when create failed, so the constructor rethrows the
                // failure instead of waiting out the timeout.
                created.countDown();
            }

            @Override
            public void render() {
                game.render();
            }
        }, config);
        await(created);
        if (failure.get() != null) {
            throw new AssertionError("the game did not start", failure.get());
        }
        // The splash ends; a tutorial under it is closed, as the player does, so tests begin on the board.
        waitFor(() -> game.boardScreen.getCurrentPanel() != game.boardScreen.splashPanel);
        tutorialShown = call(() -> game.boardScreen.getCurrentPanel() == game.boardScreen.tutorialPanel);
        if (tutorialShown) {
            run(game.boardScreen::showMainPanel);
        }
    }

    /** Whether the tutorial was on top when the splash ended. */
    public final boolean tutorialShown;

    /** Runs the code on the game's thread and gives its result. */
    public <T> T call(Supplier<T> code) {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        Gdx.app.postRunnable(() -> {
            try {
                result.set(code.get());
            } catch (Throwable t) {
                failure.set(t);
            }
            done.countDown();
        });
        await(done);
        if (failure.get() != null) {
            throw new AssertionError(failure.get());
        }
        return result.get();
    }

    public void run(Runnable code) {
        call(() -> {
            code.run();
            return null;
        });
    }

    /** Lets the game run for the given seconds (animations, the computer's move, timers). */
    public void idle(float seconds) {
        try {
            Thread.sleep((long) (seconds * 1000));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Posted runnables run in order, so this empty one returns only after everything posted
        // before it has run.
        run(() -> { });
    }

    /** Waits until the condition holds on the game's thread, for ten seconds at most. */
    public void waitFor(Supplier<Boolean> condition) {
        // 200 tries of 0.05 seconds give ten seconds, plus the time of each call.
        for (int i = 0; i < 200; i++) {
            if (call(condition)) {
                return;
            }
            idle(0.05f);
        }
        throw new AssertionError("timed out");
    }

    /** The number of moves of the running game. */
    public int moveCount() {
        return call(() -> game.boardScreen.gameContext.gameLoader.session.boardGame.getMoves().size());
    }

    /** Waits until the board screen shows its main panel with the board ready for moves. */
    public void waitForBoard() {
        waitFor(() -> game.boardScreen.getCurrentPanel() == game.boardScreen.mainPanel && game.boardScreen.boardReady);
    }

    /** Waits until the condition holds while the Android main thread runs what was posted to it (dialogs, ads). */
    public void waitOnMainThread(Supplier<Boolean> condition) {
        for (int i = 0; i < 200 && !call(condition); i++) {
            // The game's thread never runs the Android main looper's tasks, so they are run here
            // between checks.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            idle(0.05f);
        }
        // The condition is checked once more, because the loop may have stopped on its last try
        // with the condition just met.
        if (!call(condition)) {
            throw new AssertionError("timed out");
        }
    }

    /** On the game's thread: the screen point of the bottom cell of the column of the board screen's board. */
    public Vector2 columnPoint(int column) {
        app.scoreboard.BoardView<?> view = (app.scoreboard.BoardView<?>) game.boardScreen.boardView;
        boardlayout.GridLayout layout = (boardlayout.GridLayout) view.layout;
        float width = layout.cellSize.width;
        float height = layout.cellSize.height;
        // Local x is half the side padding plus the middle of the column. For example, with a
        // width of 100 and padding.columns of 1, column 2 gives 50 + 250 = 300.
        Vector2 point = view.localToStageCoordinates(new Vector2(
                layout.padding.columns * width / 2 + (column + 0.5f) * width,
                layout.padding.rows * height / 2 + 0.5f * height));
        // libGDX screen coordinates have y pointing down from the top, unlike stage coordinates.
        return view.getStage().stageToScreenCoordinates(point);
    }

    /** A tap on the bottom cell of the column of the board screen's board, given to the game's input. */
    public void tapColumn(int column) {
        run(() -> {
            Vector2 point = columnPoint(column);
            game.input.touchDown((int) point.x, (int) point.y, 0, 0);
            game.input.touchUp((int) point.x, (int) point.y, 0, 0);
        });
    }

    /** A tap at the centre of the actor, given to the game's input processor as a touch down and up. */
    public void tap(Actor actor) {
        run(() -> {
            Stage stage = actor.getStage();
            Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
            // The point is converted in place; the returned vector is the same object.
            stage.stageToScreenCoordinates(point);
            game.input.touchDown((int) point.x, (int) point.y, 0, 0);
            game.input.touchUp((int) point.x, (int) point.y, 0, 0);
        });
    }

    /** A key press and release given to the game's input processor. */
    public void key(int keycode) {
        run(() -> {
            game.input.keyDown(keycode);
            game.input.keyUp(keycode);
        });
    }

    /** Clicks the button as its click listener hears a click. */
    public void click(Button button) {
        run(() -> {
            for (com.badlogic.gdx.scenes.scene2d.EventListener listener : button.getListeners()) {
                if (listener instanceof ClickListener) {
                    ((ClickListener) listener).clicked(new InputEvent(), 0, 0);
                }
            }
        });
    }

    /** A launcher's game fragment that resumes takes libGDX's globals; they go back to the headless game. */
    public void takeBackGdx() {
        Gdx.app = app;
        Gdx.graphics = app.getGraphics();
        Gdx.input = app.getInput();
        Gdx.files = app.getFiles();
        Gdx.audio = app.getAudio();
        Gdx.net = app.getNet();
    }

    public void stop() {
        // The headless loop ends first; then the activity goes through pause, stop and destroy.
        app.exit();
        activity.pause().stop().destroy();
    }

    private static void await(CountDownLatch latch) {
        try {
            // A wait that never ends fails after 30 seconds instead of hanging the run.
            if (!latch.await(30, TimeUnit.SECONDS)) {
                throw new AssertionError("timed out");
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
