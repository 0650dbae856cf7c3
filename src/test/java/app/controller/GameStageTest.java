/*
 * Unit-tests GameStage's key focus without the full game. Actors are registered with addFocusable,
 * and the D-pad moves focus to the neighbour in the pressed direction. ENTER or CENTER then acts
 * on the focused actor: plain actors get a touch, Pressable actors get onPress and onRelease.
 * Removing the focused actor from the stage also clears focus.
 */
package app.controller;

import testsupport.HeadlessGdx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class GameStageTest {

    @BeforeClass
    public static void startGdx() {
        // Creating the headless application sets up the Gdx globals that the stage and viewport
        // use.
        new HeadlessApplication(new ApplicationAdapter() { });
        // The headless backend has no GL: shaders and programs are created and compile, everything else
        // answers zero.
        HeadlessGdx.installGl();
    }

    /**
     * A Pressable actor that logs its press and release, to tell the Pressable path apart from the
     * touch path.
     */
    static final class Key extends Actor implements Pressable {
        final List<String> log;
        Key(List<String> log) { this.log = log; }
        @Override public boolean onPress() { log.add("pressed"); return true; }
        @Override public boolean onRelease() { log.add("released"); return true; }
    }

    @Test
    public void dpadMovesFocusAndSelectSendsTouches() {
        final List<String> log = new ArrayList<>();
        final GameStage stage = new GameStage(new ScreenViewport());
        // An 800 × 600 viewport with a centred camera makes stage coordinates match the actor
        // bounds set below.
        stage.getViewport().update(800, 600, true);
        final Actor left = new Actor();
        // left sits at x = 100 and right at x = 300 on the same row, so RIGHT from left lands on
        // right. key sits at y = 300 directly above right, so UP from right lands on key.
        left.setBounds(100, 100, 50, 50);
        final Actor right = new Actor();
        right.setBounds(300, 100, 50, 50);
        right.addListener(new InputListener() {
            @Override public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                log.add("down");
                return true;
            }
        });
        final Key key = new Key(log);
        key.setBounds(300, 300, 50, 50);
        for (Actor actor : new Actor[]{left, right, key}) {
            stage.addActor(actor);
            stage.addFocusable(actor);
        }
        stage.setFocus(left);

        stage.keyDown(Input.Keys.RIGHT);
        assertSame(right, stage.focusedActor);
        // right is not Pressable, so ENTER reaches its touchDown listener and logs "down".
        stage.keyDown(Input.Keys.ENTER);
        stage.keyDown(Input.Keys.UP);
        assertSame(key, stage.focusedActor);
        // On the Pressable key, CENTER down and up give "pressed" then "released"; the log keeps
        // the order of all three events.
        stage.keyDown(Input.Keys.CENTER);
        stage.keyUp(Input.Keys.CENTER);
        assertEquals(List.of("down", "pressed", "released"), log);
    }

    @Test
    public void removingTheFocusedActorClearsFocus() {
        final GameStage stage = new GameStage(new ScreenViewport());
        final Actor actor = new Actor();
        actor.setSize(50, 50);
        stage.addActor(actor);
        stage.addFocusable(actor);
        stage.setFocus(actor);

        // Removal goes through the actor itself, not the stage, yet focusedActor must still become
        // null.
        actor.remove();
        assertNull(stage.focusedActor);
    }
}
