package playgames;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.session.BoardFilter;
import callbacks.ResultCallback;
import app.events.EventBus;
import app.events.GameEvent;
import app.events.PredicateConsumerListener;
import events.HighScoreEvent;
import games.SignInClient;
import leaderboard.ScoreCache;
import leaderboard.ScoreCategory;
import leaderboard.ScoreEntry;
import logging.Logger;
import logging.LoggerFactory;
import operation.OperationRunner;

import java.util.concurrent.Executor;

/**
 * Helper class for interacting with Google Play Games Services.
 *
 * <p>Handles high score submission, leaderboards, achievements and saved games.
 */
public final class PlayGamesClient implements GamesService {
  // Logger for this class.
  public final Logger logger;

  // Cache of the scores per leaderboard category.
  public final ScoreCache scoreCache;
  /**
   * Context for the shared preferences, connectivity check, sign-in lookup and the screens started
   * by the intent starters.
   */
  public final Activity activity;

  public final Executor executor;

  public final EventBus<GameEvent> eventsBus;
  public final OperationRunner taskRunner;
  public final SavedGamesManager savedGames;
  /**
   * Null until a sign-in lookup finds an account; runAfterSignIn runs operations directly only
   * when this is set.
   */
  public GoogleSignInAccount account;

  // Saved game data of the last saved games request
  public SavedGameData savedGameData;

  // Actions to take when some operations complete (e.g. saved game data loaded/saved)
  public Runnable onSaveComplete;
  /**
   * Set by showSavedGames; replaced on each call, so only the latest request's consumer is kept.
   */
  public ResultCallback<SavedGameData> savedGameConsumer;

  // Sometimes we need to sign the user in before we do something (e.g. storing game data).
  // In that situation, this runnable defines the operation to do once the user has signed in.
  public Runnable pendingOperation;

  /**
   * Construct a new Play Games Client.
   *
   * @param loggerFactory Used to create the logger for this class to put contextual info in the logs
   * @param activity The activity used to make calls to GPG
   * @param config Play Games configuration; without it no event subscription is set up
   * @param executor The executor kept by this client
   * @param savedGames The saved game manager that we interact with when the signed in user wants
   *     to load and save game data
   * @param serviceEventBus Event bus whose events are forwarded to the score cache
   * @param eventsBus The event bus that receives the high score events
   */
  public PlayGamesClient(LoggerFactory loggerFactory,
      Activity activity,
      @Nullable PlayGamesConfig config,
      Executor executor,
      SavedGamesManager savedGames,
      EventBus<GameEvent> serviceEventBus,
      EventBus<GameEvent> eventsBus,
      OperationRunner taskRunner,
      ScoreCache scoreCache) {
    logger = loggerFactory.getLogger(PlayGamesClient.class);
    this.activity = activity;
    this.executor = executor;
    this.scoreCache = scoreCache;

    this.savedGames = savedGames;
    this.eventsBus = eventsBus;
    this.taskRunner = taskRunner;

    // With no config, the preference check and the service event subscription are both skipped.
    if (config == null) {
      return;
    }

    SharedPreferences prefs = activity
        .getSharedPreferences("GooglePlayServices", Context.MODE_PRIVATE);
    // The auto sign-in flag only triggers a connectivity check that logs; no sign-in is started
    // here.
    if (prefs.getBoolean("shouldAutoSignIn", false)) {
      ConnectivityManager connMgr = (ConnectivityManager) activity
          .getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
      // A null NetworkInfo means no active network, treated the same as disconnected.
      if (networkInfo == null || !networkInfo.isConnected()) {
        logger.log("Not setup Google Play Services when launching game because network is down");
      }
    }
    // Forward the matching service events to the score cache.
    serviceEventBus.subscribe(new PredicateConsumerListener(BoardFilter.MOVE_MESSAGE, scoreCache::onServiceEvent));
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  @Override
  public boolean isSignedIn() {
    return false;
  }

  @Override
  public void onStop() {
  }

  @Override
  public void onResume() {
  }

  @Override
  public void onPause() {
  }

  @Override
  public void signOut() {
  }

  @Override
  public void unlockAchievement(String achievementId) {
    taskRunner.runSafely("unlockAchievement", () -> runAfterSignIn(() ->
        SignInClient.getAchievementsClient(activity, account).unlock(achievementId)));
  }

  @Override
  public void revealAchievement(String achievementId) {
  }

  @Override
  public void incrementAchievement(String achievementId, boolean withEmail) {
  }

  /**
   * Runs the operation now if an account is known, otherwise stores it and tries to pick up the
   * last signed-in account first.
   */
  public void runAfterSignIn(Runnable operation) {
    if (account != null) {
      // We're already signed in, so don't bother doing it again.
      logger.debug("User is already signed in. Performing operation.");
      operation.run();
    } else {
      logger.debug("User is not yet signed in. Performing signing in and then the operation.");
      // Save away the operation we got as "pending", and call signIn. Once signIn completes
      // successfully, we will do the work we need.
      pendingOperation = operation;
      logger.debug("Signing in to Google Play Games Services");
      taskRunner.runSafely("signIn", () -> {
        // If no account is found, the pending operation stays stored and is not run.
        account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account != null) {
          // We are now signed in. Do the "pendingOperation" (and clear it).
          pendingOperation.run();
          pendingOperation = null;
        }
      });
    }
  }

  @Override
  public void showLeaderboards() {
    taskRunner.runSafely("showLeaderboard", () -> runAfterSignIn(() ->
        SignInClient.getLeaderboardsClient(activity, account)
            .getAllLeaderboardsIntent()
            .addOnSuccessListener(new ResultIntentStarter(this))));
  }

  @Override
  public void showLeaderboard(ScoreCategory category, boolean immediate) {
    taskRunner.runSafely("showLeaderboard", () -> runAfterSignIn(() -> {
      // Throws if the category has no cache entry; the runner's runSafely wraps the whole call.
      String leaderboardId = scoreCache.entries.get(category).getLeaderboardId();

      SignInClient.getLeaderboardsClient(activity, account)
          .getLeaderboardIntent(leaderboardId)
          .addOnSuccessListener(new ResultIntentStarter(this));
    }));
  }

  @Override
  public void showAchievements() {
    taskRunner.runSafely("showAchievement", () -> runAfterSignIn(() ->
        SignInClient.getAchievementsClient(activity, account)
            .getAchievementsIntent()
            .addOnSuccessListener(new AchievementsIntentStarter(this))));
  }

  @Override
  public void showSavedGames(SavedGameUpdate update) {
    this.savedGameData = update.gameData;
    this.onSaveComplete = update.callback;
    this.savedGameConsumer = update.dataConsumer;
    // Throws NullPointerException before anything is stored for later use if the update has no
    // game data or no byte array.
    logger.log("Game Data set with number of bytes = " + savedGameData.data.length);

    taskRunner.runSafely("showSavedGames", () -> runAfterSignIn(() ->
        SignInClient.getSnapshotsClient(activity, account)
            .getSelectSnapshotIntent()
            .addOnSuccessListener(new ResultIntentStarter(this))));
  }

  /**
   * Get the high score currently associated with the specified category.
   *
   * @param category Category on the leaderboard to get the high score for
   * @return The minimum or maximum value depending on whether high is better or low is better for
   *     the given category, or 0 if the score cannot be looked up.
   */
  @Override
  public long getHighScore(ScoreCategory category) {
    try {
      ScoreEntry score = scoreCache.entries.get(category);
      // Order 1 means higher is better, so the larger of local and remote wins; any other order
      // takes the smaller, e.g. local 120, remote 95 gives 95.
      if (score.category.order == 1) {
        return Math.max(score.localScore, score.remoteScore);
      }
      return Math.min(score.localScore, score.remoteScore);
    } catch (RuntimeException e) {
      return 0;
    }
  }

  @Override
  public String getPlayerName() {
    return null;
  }

  /**
   * Publishes the new high score and submits it to the score cache.
   */
  @Override
  public void submitScore(ScoreCategory leaderboard, long score) {
    // The event is published before the cache update, so listeners see it even if the cache submit
    // fails.
    eventsBus.post(new HighScoreEvent(leaderboard, score));
    logger.log("Submit new high score %d category %s", score, leaderboard);
    try {
      scoreCache.entries.get(leaderboard).submit(score);
    } catch (RuntimeException e) {
      // Failures, e.g. from a missing cache entry, are logged.
      logger.error("Failed to store high score %d category %s: %s", score, leaderboard, e);
    }
  }

  @Override
  public boolean isCloudSaveAvailable() {
    return false;
  }

  @Override
  public void signIn() {
    runAfterSignIn(() -> logger.debug("Signed in to Google Play Games Services"));
  }
}
