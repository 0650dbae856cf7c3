package injection;

import signal.Signal;

/**
 * Every switcher value returns a new, separate signal.
 */
public final class EmptyBoardFactory implements javax.inject.Provider {
  public final int switcher;
  public final ModuleBase module;

  public EmptyBoardFactory(ModuleBase module, int switcher) {
    this.switcher=switcher;
    this.module=module;
  }

  public Signal emptyBoard() {
    return new Signal<>();
  }

  @Override
  public Object get() {
    switch (switcher) {
      case 0:
        return emptyBoard();
      default:
        return emptyBoard();
    }
  }
}
