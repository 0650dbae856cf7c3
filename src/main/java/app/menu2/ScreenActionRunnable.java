package app.menu2;

import app.navigation.Navigator;

// Runs the navigator action selected by id.
public final class ScreenActionRunnable implements Runnable {
  public final int id;

  public final Navigator func;

  public ScreenActionRunnable(Navigator func, int id) {
    this.id = id;
    this.func = func;
  }

  @Override
  public final void run() {
    switch(id) {
      case 0:
        func.goBack();
        break;
      case 1:
        func.goHome();
        break;
      case 2:
        func.goBack();
        break;
      case 3:
        func.showRules();
        break;
      default:
        func.goBack();
        break;
    };
  }
}
