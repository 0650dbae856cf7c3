/*
 * Success listener that shows the user "Game successfully saved." once a snapshot commit succeeds,
 * ignoring the result object.
 */
package playgames;

import tasks.SuccessListener;

public class SnapshotSavedCallback implements SuccessListener {
  public final SavedGamesManager savedGames;

  public SnapshotSavedCallback(SavedGamesManager savedGames) {
    super();
    this.savedGames = savedGames;
  }

  @Override
  public void onSuccess(Object object) {
    savedGames.messageSink.show("Game successfully saved.");
  }
}
