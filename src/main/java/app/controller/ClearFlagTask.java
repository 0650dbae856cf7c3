package app.controller;

/**
 * Runnable whose behaviour is chosen by action: 0 clears the screen's drag flag, any other value
 * runs the context's install runner.
 */
public final class ClearFlagTask implements Runnable {
  public final int action;
  public final BoardScreen screen;

  public ClearFlagTask(BoardScreen screen, int action) {
    this.action = action;
    this.screen = screen;
  }

  @Override public final void run() {
    switch (action) {
      case 0: {
        screen.dragging = false;
        break;
      }
      default: {
        screen.gameContext.installRunner.run();
        break;
      }
    }
  }
}
