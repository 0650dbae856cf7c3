package app.menu2;

public final class PageId implements panels.IconSet {
  public final int value;
  /** The value under MainScreen's name for it. */
  public final int index;

  public PageId(int value) {
    // The value is stored as given; no range is enforced.
    this.value = value;
    this.index = value;
  }
}
