package playgames;

import callbacks.ResultCallback;

/**
 * Object that wraps all objects needed to invoke a save game operation.
 */
public class SavedGameUpdate {
  public final SavedGameData gameData;
  public final Runnable callback;
  public final ResultCallback<SavedGameData> dataConsumer;
  /**
   * Stored but not read by PlayGamesClient.showSavedGames.
   */
  public final boolean dirty;

  public SavedGameUpdate(
      SavedGameData gameData,
      Runnable callback,
      ResultCallback<SavedGameData> dataConsumer,
      boolean dirty) {
    this.gameData = gameData;
    this.callback = callback;
    this.dataConsumer = dataConsumer;
    this.dirty = dirty;
  }
}
