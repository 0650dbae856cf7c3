package playgames;

/**
 * Class that consolidates all state necessary to load/save a snapshot.
 */
public final class SavedGameData {
  public final String description;
  public final byte[] data;
  /**
   * May be null; a non-null value only causes a logged screenshot error when saving.
   */
  public final GameScreenshot screenshot; // optional

  public SavedGameData(String description,
      byte[] data, GameScreenshot screenshot) {
    this.description = description;
    this.data = data;
    this.screenshot = screenshot;
  }
}
