/*
 * Plays a one-minute two-player game inside a headless libGDX application built from the
 * launcher's own component. The test ticks the game timer by hand until the side to move runs out.
 * The assertions run on the headless thread inside create. Any failure is passed to the test
 * thread through a future and rethrown there wrapped in an AssertionError.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.rensalix.AndroidLauncher;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.controller.GameContext;
import app.events.FinishGameEvent;
import di.AppComponentImpl;
import testsupport.HeadlessGdx;

@RunWith(RobolectricTestRunner.class)
public class TimedGameTest {

    @Test
    public void sideToMoveLosesWhenItsMinuteRunsOut() throws Exception {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        // The cast to AppComponentImpl is what reaches gameGraph.
        AppComponentImpl component = (AppComponentImpl) launcher.controller.appComponent;
        CompletableFuture<Throwable> failure = new CompletableFuture<>();
        HeadlessApplication app = new HeadlessApplication(new ApplicationAdapter() {
            @Override
            public void create() {
                HeadlessGdx.installGl();
                try {
                    // The view proxy set next answers every call with null, which works for void
                    // and object results; a method returning a primitive would throw.
                    GameContext<?, ?, ?, ?> context = component.gameGraph.gameContextProvider.get();
                    // The clocks show on the game's view: without the board screen, a view that shows nothing.
                    component.gameGraph.gameViewRegistry.set((game.view.GameView) java.lang.reflect.Proxy.newProxyInstance(
                            getClass().getClassLoader(), new Class<?>[] {game.view.GameView.class}, (p, m, a) -> null));
                    GameLoader<?, ?, ?, ?> loader = context.gameLoader;
                    clock.GameTimer timer = context.clockController.timer;
                    List<FinishGameEvent> finished = new ArrayList<>();
                    // The subscriber is added before the game starts, so a finish posted by the
                    // last tick is caught.
                    context.eventBus.subscribe(event -> {
                        if (event instanceof FinishGameEvent) finished.add((FinishGameEvent) event);
                    });
                    TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_1);
                    // TIME_1 gives each side 60 seconds, as the display checks below show.
                    loader.startGame(settings, settings.getMutableTimeProfile(), null, null);

                    // Each tick takes one second from the side to move, here the first side. After
                    // 59 ticks it shows 1, while the second side, which has not moved, still shows
                    // 60.
                    for (int second = 0; second < 59; second++) timer.tick();
                    assertEquals(1, timer.clock.getDisplayTime(GameSide.FIRST));
                    assertEquals(60, timer.clock.getDisplayTime(GameSide.SECOND));
                    assertTrue(context.clockController.status.isInProgress());

                    // The 60th tick brings the first side to 0. The clock stops, the loader
                    // records the first side as loser, and exactly one FinishGameEvent names the
                    // second side as winner.
                    timer.tick();
                    assertFalse(context.clockController.status.isInProgress());
                    assertEquals(GameSide.FIRST, loader.record.loser);
                    assertEquals(1, finished.size());
                    assertEquals(GameSide.SECOND, finished.get(0).result.winner);
                    failure.complete(null);
                } catch (Throwable t) {
                    failure.complete(t);
                }
            }
        }, new HeadlessApplicationConfiguration());
        // Waits up to 60 seconds; if create never completes the future, get throws
        // TimeoutException.
        Throwable thrown = failure.get(60, TimeUnit.SECONDS);
        app.exit();
        if (thrown != null) throw new AssertionError(thrown);
    }
}
