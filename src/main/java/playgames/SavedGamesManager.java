package playgames;

import android.app.Activity;

import com.badlogic.gdx.graphics.Pixmap;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

import app.ui.ProgressHolder;
import games.SignInClient;
import games.SnapshotApi;
import gamesclient.SnapshotsApiClient;
import logging.Logger;
import logging.LoggerFactory;
import messages.MessageSink;
import snapshots.CommitSnapshotCall;
import util.Errors;

import java.util.concurrent.Executor;

/**
 * Handles connection and building into GPS snapshot API.
 */
public final class SavedGamesManager {

  /** Executor on which loaded saved game data is delivered. */
  public final Executor executor;
  public final Logger logger;

  /** The activity used for the Play Games calls. */
  public final Activity activity;

  /** Progress indicator shown to the user. */
  public final ProgressHolder progressHolder;

  /** Sink for messages telling the user the state of the snapshot. */
  public final MessageSink messageSink;

  public SavedGamesManager(Executor executor,
      LoggerFactory loggerFactory,
      Activity activity,
      MessageSink messageSink) {
    this.executor = executor;
    logger = loggerFactory.getLogger(SavedGamesManager.class);
    this.activity = activity;
    // Each manager owns its own progress indicator rather than receiving one.
    this.progressHolder = new ProgressHolder();
    this.messageSink = messageSink;
  }

  public static void notifyLoadFailed(SavedGamesManager savedGameManager) {
    savedGameManager.messageSink.show("Saved Game failed to load.");
  }

  /**
   * Writes the data and description into the snapshot and commits it.
   *
   * @param snapshot The snapshot to write to
   * @param data The data to save away
   */
  public static void writeSnapshot(SavedGamesManager savedGameManager, Snapshot snapshot,
      SavedGameData data) {
    // The bytes are written before the metadata is built; the commit below publishes both
    // together.
    snapshot.getSnapshotContents().writeBytes(data.data);
    SnapshotMetadataChange.Builder metadataChangeBuilder = new SnapshotMetadataChange.Builder();

    // Any screenshot only produces a logged error; the metadata never gets a cover image.
    if (data.screenshot != null) {
      try {
        // Screenshot decoding is not implemented; this always ends in the catch below.
        new Pixmap(320, 480, Pixmap.Format.RGBA8888).dispose();
        throw new NullPointerException();
      } catch (Throwable e) {
        savedGameManager.logger.log("Error decoding screenshot: " + Errors.describe(e));
      }
    }

    // The description is set after the screenshot step, so a screenshot failure does not prevent
    // it.
    metadataChangeBuilder.setDescription(data.description);

    Activity activity = savedGameManager.activity;
    SnapshotApi snapshotsClient =
        SignInClient.getSnapshotsClient(activity, GoogleSignIn.getLastSignedInAccount(activity));

    SnapshotMetadataChange change = metadataChangeBuilder.build();
    ((SnapshotsApiClient) snapshotsClient)
        .doWrite(TaskApiCall.builder().run(new CommitSnapshotCall(snapshot, change)).setMethodKey(6672).build())
        .addOnSuccessListener(new SnapshotSavedCallback(savedGameManager));
  }

}
