package app.menu2;

public final class PageId {
  public final int value;

  public PageId(int value) {
    // The value is stored as given; no range is enforced.
    this.value = ((value));
  }
}
