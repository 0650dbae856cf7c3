/*
 * Wires a PlayGamesClient to a Robolectric activity with synchronous executors and event buses. It
 * checks the score cache and leaderboard submission, a cloud save followed by a load through the
 * snapshot picker, and the message shown when a save opens no snapshot. Sign-in state, submitted
 * scores and stored snapshots live in static holders, so tearDown clears all three after each
 * test. Messages shown to the user are collected in a list.
 */
package playgames;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.events.SimpleEventBus;
import games.SnapshotApi;
import gamesclient.SnapshotsApiClient;
import gamesclient.SubmitScoreCall;
import leaderboard.LeaderboardConfig;
import leaderboard.ScoreCache;
import leaderboard.ScoreCategory;
import logging.LogConfig;
import logging.LoggerFactory;
import operation.OperationRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayGamesClientTest {

    /**
     * The second argument sets which score is best. As the first test shows, wins keeps the higher
     * value and fastest the lower.
     */
    private final ScoreCategory wins = new ScoreCategory("wins", 1);
    private final ScoreCategory fastest = new ScoreCategory("fastest", 0);
    private final List<String> messages = new ArrayList<>();
    private Activity activity;
    private PlayGamesClient client;

    @Before
    public void setUp() {
        LoggerFactory loggerFactory = new LoggerFactory(new LogConfig());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The error callback ignores failures, so a failing operation shows up only through the
        // assertions.
        OperationRunner runner = new OperationRunner(loggerFactory, (name, ex) -> { });
        LeaderboardService service = new LeaderboardService(loggerFactory, activity, runner, null);
        ScoreCache cache = new ScoreCache(new LeaderboardConfig(Arrays.asList(wins, fastest)), service);
        // Runnable::run makes the manager's work synchronous, and messages::add collects what it
        // shows the user.
        SavedGamesManager savedGames = new SavedGamesManager(Runnable::run, loggerFactory, activity, messages::add);
        client = new PlayGamesClient(loggerFactory, activity, null, Runnable::run, savedGames,
                new SimpleEventBus<>(Runnable::run), new SimpleEventBus<>(Runnable::run), runner, cache);
    }

    @After
    public void tearDown() {
        GoogleSignIn.setSignedInAccount(null);
        SubmitScoreCall.SUBMITTED.clear();
        SnapshotsApiClient.STORE.clear();
    }

    @Test
    public void highScoreCacheKeepsBestByOrderAndSubmitsOnlyWhenSignedIn() {
        // No account is signed in yet, so these calls only update the cache: 120 beats 95 for
        // wins, 40 beats 55 for fastest, and nothing is submitted.
        client.submitScore(wins, 120);
        client.submitScore(wins, 95);
        client.submitScore(fastest, 40);
        client.submitScore(fastest, 55);
        assertEquals(120, client.getHighScore(wins));
        assertEquals(40, client.getHighScore(fastest));
        assertFalse(SubmitScoreCall.SUBMITTED.containsKey("wins"));

        GoogleSignIn.setSignedInAccount(new GoogleSignInAccount("Player"));
        // After sign-in, 130 beats the cached 120, so it is submitted and becomes the new high
        // score.
        client.submitScore(wins, 130);
        assertEquals(Long.valueOf(130), SubmitScoreCall.SUBMITTED.get("wins"));
        assertEquals(130, client.getHighScore(wins));
    }

    @Test
    public void cloudSaveThenLoad() {
        GoogleSignIn.setSignedInAccount(new GoogleSignInAccount("Player"));
        byte[] bytes = {4, 2, 7};
        boolean[] saved = {false};
        // This update is a save: its callback sets saved[0] and it passes false. The second call
        // below passes a load consumer and true instead.
        client.showSavedGames(new SavedGameUpdate(new SavedGameData("Game 1", bytes, null),
                () -> saved[0] = true, null, false));
        // showSavedGames starts the snapshot picker for a result; the test reads that intent from
        // the shadow activity instead of showing any screen.
        Intent picker = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.games.SHOW_SELECT_SNAPSHOT", picker.getAction());

        // The picker's result is delivered by hand. The new-snapshot extra leads to the pending
        // data being written, the save callback running and the success message being shown.
        new ActivityResultTask(client, 9004, Activity.RESULT_OK,
                new Intent().putExtra(SnapshotApi.EXTRA_SNAPSHOT_NEW, true)).run();
        assertTrue(saved[0]);
        assertEquals(Arrays.asList("Game successfully saved."), messages);

        List<SavedGameData> loaded = new ArrayList<>();
        client.showSavedGames(new SavedGameUpdate(new SavedGameData("", new byte[0], null),
                null, loaded::add, true));
        // The store holds only the snapshot written above, because tearDown clears it between
        // tests.
        String name = SnapshotsApiClient.STORE.keySet().iterator().next();
        // Passing that name as the metadata extra loads it, so the consumer gets back the
        // description and bytes saved earlier.
        new ActivityResultTask(client, 9004, Activity.RESULT_OK,
                new Intent().putExtra(SnapshotApi.EXTRA_SNAPSHOT_METADATA, name)).run();
        assertEquals(1, loaded.size());
        assertEquals("Game 1", loaded.get(0).description);
        assertArrayEquals(bytes, loaded.get(0).data);
    }

    @Test
    public void saveWhoseOpenHasNoSnapshotTellsTheUser() {
        // An open result with no snapshot makes the write callback show the failure message
        // instead of writing.
        new SnapshotWriteCallback(client.savedGames, new SavedGameData("Game 1", new byte[] {4}, null))
                .onSuccess(new SnapshotApi.OpenResult(null));
        assertEquals(Arrays.asList("Saved Game failed to save."), messages);
    }
}
