/*
 * Success listener for opening a snapshot to read it. It dismisses the progress dialog on the UI
 * thread, reports a load failure if no snapshot came back, otherwise reads description and bytes
 * into a SavedGameData for the result consumer, and finally discards and closes the snapshot.
 */
package playgames;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.snapshot.Snapshot;

import callbacks.ResultCallback;
import games.SignInClient;
import games.SnapshotApi;
import tasks.SuccessListener;

import java.io.IOException;

/** Receives a snapshot to read it. */
public class SnapshotReadCallback implements SuccessListener {
  public final SavedGamesManager savedGames;
  public final ResultCallback resultConsumer;

  public SnapshotReadCallback(SavedGamesManager savedGames, ResultCallback resultConsumer) {
    super();
    this.savedGames = savedGames;
    this.resultConsumer = resultConsumer;
  }

  @Override
  public void onSuccess(Object o) {
    SnapshotApi.OpenResult openResult = (SnapshotApi.OpenResult) o;
    // The dismissal is posted to the UI thread, so it may run after the checks below; it comes
    // first so the dialog closes on every path, failures included.
    savedGames.activity.runOnUiThread(() -> {
      if (savedGames.progressHolder.dialog != null) {
        savedGames.progressHolder.dialog.dismiss();
      }
    });
    if (openResult == null) {
      SavedGamesManager.notifyLoadFailed(savedGames);
      savedGames.logger.log("Exception loading snapshot!");
      return;
    }

    if (openResult.getData() == null) {
      SavedGamesManager.notifyLoadFailed(savedGames);
      return;
    }

    Snapshot snapshot = openResult.getData();
    savedGames.logger.log("Successfully reading snapshot");

    // With no consumer the contents are never read, yet the snapshot is still discarded and closed
    // below.
    if (resultConsumer != null) {
      try {
        SavedGameData gameData = new SavedGameData(
            snapshot.getMetadata().getDescription(),
            snapshot.getSnapshotContents().readFully(),
            null);
        // The consumer is called through the manager's executor, not on this callback's thread.
        savedGames.executor.execute(
            () -> resultConsumer.onResult(gameData));
      } catch (IOException e) {
        SavedGamesManager.notifyLoadFailed(savedGames);
        savedGames.logger.log("Error while reading snapshot contents: " + e.getMessage());
      }
    }
    // The snapshot is only read, so it is discarded to close it.
    SignInClient.getSnapshotsClient(savedGames.activity,
        GoogleSignIn.getLastSignedInAccount(savedGames.activity)).discardAndClose(snapshot);
  }
}
