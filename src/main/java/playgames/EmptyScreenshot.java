package playgames;

/**
 * Empty screenshot.
 */
public class EmptyScreenshot implements GameScreenshot {

  /**
   * Carries no data; used where a screenshot object is required but none exists.
   */
  public EmptyScreenshot() {
    // Do nothing.
  }
}
