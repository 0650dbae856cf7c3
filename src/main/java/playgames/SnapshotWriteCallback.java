package playgames;

import com.google.android.gms.games.snapshot.Snapshot;

import games.SnapshotApi;
import tasks.SuccessListener;

/** Receives a snapshot when the callback for create is invoked. */
public class SnapshotWriteCallback implements SuccessListener {
  public final SavedGamesManager savedGames;
  public final SavedGameData data;

  public SnapshotWriteCallback(SavedGamesManager savedGames, SavedGameData data) {
    super();
    this.savedGames = savedGames;
    this.data = data;
  }

  @Override
  public void onSuccess(Object result) {
    SnapshotApi.OpenResult openResult = (SnapshotApi.OpenResult) result;

    // A null result is only logged; unlike reads, no failure message is shown to the user.
    if (openResult == null) {
      savedGames.logger.log("Exception writing snapshot!");
    } else if (openResult.getData() != null) {
      Snapshot snapshot = openResult.getData();

      if (snapshot != null) {
        try {
          // Runtime failures while writing or committing are logged rather than propagated.
          SavedGamesManager.writeSnapshot(savedGames, snapshot, data);
        } catch (RuntimeException e) {
          savedGames.logger.log("Exception writing snapshot: " + e.getMessage());
        }
      } else {
        savedGames.logger.log("Error opening snapshot: " + openResult.toString());
      }
    } else {
      // An open without a snapshot (e.g. a save conflict) drops the save: log it and tell the user.
      savedGames.logger.log("Error opening snapshot for writing: no snapshot data");
      savedGames.messageSink.show("Saved Game failed to save.");
    }
  }
}
