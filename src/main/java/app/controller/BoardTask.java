/*
 * Runnable that does one of two board-screen jobs chosen by action: 0 refreshes the main panel
 * mode, and any other value shows the main panel and posts a menu-shown event.
 */
package app.controller;

import app.event.MenuScreenShownEvent;

public final class BoardTask implements Runnable {
  public final int action;
  public final BoardScreen screen;

  public BoardTask(BoardScreen screen, int action) {
    this.action = action;
    this.screen = screen;
  }

  @Override public final void run() {
    switch (action) {
      case 0: {
        screen.updateMainPanelMode();
        break;
      }
      default: {
        screen.showMainPanel();
        screen.gameContext.eventBus.post(new MenuScreenShownEvent(1));
        break;
      }
    }
  }
}
