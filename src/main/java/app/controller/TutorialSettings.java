package app.controller;

/**
 * Whether the board screen offers the tutorial, and whether it opens by itself on the first start.
 */
public final class TutorialSettings {
  public final boolean enabled;
  /**
   * No check ties this to enabled. Both values are stored as given.
   */
  public final boolean showOnStart;

  public TutorialSettings(boolean enabled, boolean showOnStart) {
    this.enabled = enabled;
    this.showOnStart = showOnStart;
  }
}
