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
  /** The board screen's name for the flag: true when the dialog loads a game */
  public final boolean isLoad;

  public SavedGameUpdate(
      SavedGameData gameData,
      Runnable callback,
      ResultCallback<SavedGameData> dataConsumer,
      boolean dirty) {
    this.gameData = gameData;
    this.callback = callback;
    this.dataConsumer = dataConsumer;
    this.dirty = dirty;
    this.isLoad = dirty;
  }
}
