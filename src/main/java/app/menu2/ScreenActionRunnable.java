/*
 * Maps an integer id to one BoardActions call: 1 shows the main panel, 3 shows the online menu
 * panel, and 0, 2 and every other id navigate back.
 */
package app.menu2;

import navigation.BoardActions;

// Runs the navigator action selected by id.
public final class ScreenActionRunnable implements Runnable {
  public final int id;

  public final BoardActions navigator;

  public ScreenActionRunnable(BoardActions navigator, int id) {
    this.id = id;
    this.navigator = navigator;
  }

  @Override
  public final void run() {
    switch(id) {
      case 0:
        navigator.navigateBack();
        break;
      case 1:
        navigator.showMainPanel();
        break;
      case 2:
        navigator.navigateBack();
        break;
      case 3:
        navigator.showOnlineMenuPanel();
        break;
      default:
        navigator.navigateBack();
        break;
    };
  }
}
