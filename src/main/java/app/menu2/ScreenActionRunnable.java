package app.menu2;

import navigation.BoardActions;

// Runs the navigator action selected by id.
public final class ScreenActionRunnable implements Runnable {
  public final int id;

  public final BoardActions func;

  public ScreenActionRunnable(BoardActions func, int id) {
    this.id = id;
    this.func = func;
  }

  @Override
  public final void run() {
    switch(id) {
      case 0:
        func.navigateBack();
        break;
      case 1:
        func.showMainPanel();
        break;
      case 2:
        func.navigateBack();
        break;
      case 3:
        func.showHelpPanel();
        break;
      default:
        func.navigateBack();
        break;
    };
  }
}
