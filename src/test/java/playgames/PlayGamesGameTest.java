/*
 * Drives the running game through its own buttons to check that the score panel's leaderboards
 * button starts an activity only once a GoogleSignIn account is set. The recursive button helper
 * finds a button by the action its click listener runs. The harness clicks each button on the
 * game's thread, while Robolectric's shadow activity records any activity started for a result.
 */
package playgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import actions.NavigatorTask;
import app.clicks.ClickHandler;
import app.controller.BoardScreen;
import app.game.UpdateActions;
import input.RunnableClickListener;
import testsupport.GameHarness;

/** Play Games reached from the running game through its own buttons. */
@RunWith(RobolectricTestRunner.class)
public class PlayGamesGameTest {
    private GameHarness harness;

    @After
    public void stop() {
        // Clears the signed-in account so the next test starts signed out; the null check covers a
        // harness constructor that threw before the field was set.
        GoogleSignIn.setSignedInAccount(null);
        if (harness != null) harness.stop();
    }

    /** The first button under root whose click runs an action the test accepts. */
    private static Button button(Actor root, Predicate<Object> action) {
        // Depth-first search in pre-order: the root is tested before its children, so the first
        // match found in tree order wins.
        if (root instanceof Button) {
            for (EventListener listener : ((Button) root).getListeners()) {
                Object run = listener instanceof RunnableClickListener ? ((RunnableClickListener) listener).action : null;
                // A ClickHandler wraps the real action, so the predicate sees the inner one. A
                // listener that is not a RunnableClickListener passes null, which both predicates
                // here reject through instanceof.
                if (action.test(run instanceof ClickHandler ? ((ClickHandler) run).action : run)) {
                    return (Button) root;
                }
            }
        }
        // Actors that are not Groups iterate an empty Array, which ends the recursion at leaves.
        for (Actor child : root instanceof Group ? ((Group) root).getChildren() : new com.badlogic.gdx.utils.Array<Actor>()) {
            Button found = button(child, action);
            if (found != null) return found;
        }
        // Null when nothing in this subtree matches.
        return null;
    }

    @Test
    public void theProfilesLeaderboardsButtonOpensTheLeaderboardsOnlyWhenSignedIn() {
        harness = new GameHarness();
        BoardScreen<?, ?, ?, ?> screens = harness.game.boardScreen;
        harness.waitForBoard();
        // Menu, then the profile.
        harness.click((Button) screens.mainPanel.children.get(0));
        // The menu button whose UpdateActions id is 1 is the one that the next assertion shows
        // leads to the score panel.
        harness.click(button(screens.gameMenuPanel, a -> a instanceof UpdateActions && ((UpdateActions) a).id == 1));
        // The current panel is read through harness.call so that it is taken on the game's thread.
        assertSame(screens.scorePanel, harness.call(screens::getCurrentPanel));
        Button leaderboards = button(screens.scorePanel, NavigatorTask.class::isInstance);
        ShadowActivity launcher = shadowOf(harness.activity.get());

        // Signed out: nothing opens.
        harness.click(leaderboards);
        // Null means no activity was started for a result.
        assertNull(launcher.getNextStartedActivityForResult());

        // Signed in through the stand-in: the leaderboards' screen is started for its result.
        GoogleSignIn.setSignedInAccount(new GoogleSignInAccount("Player"));
        harness.click(leaderboards);
        ShadowActivity.IntentForResult started = launcher.getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", started.intent.getAction());
        assertEquals(9004, started.requestCode);
    }
}
