/*
 * Runnable whose action picks a board-screen job. Action 0 offers an install-or-exit choice or
 * exits at once, 1 clears the drag flag, and any other value queues a VibrateTask on the context's
 * executor.
 */
package app.controller;

import app.tasks.ActionRunner;
import app.ui.OptionList;
import app.ui.OptionList.Option;
import platform.Platform;

public final class DialogTask implements Runnable {
  public final int action;
  public final BoardScreen screen;

  public DialogTask(BoardScreen screen, int action) {
    this.action = action;
    this.screen = screen;
  }

  @Override public final void run() {
    switch (action) {
      case 0: {
        GameContext gameContext = screen.gameContext;
        // Only the Google Instant install mode asks first. The list puts "No, exit" ahead of
        // "Yes", and both labels are looked up under the board_common group.
        if (gameContext.installMode == Platform.GOOGLE_INSTANT) {
          OptionList optionList = new OptionList("", gameContext.strings.get("board_common", "Install / Preregister?"));
          Option exitOption = new Option(gameContext.strings.get("board_common", "No, exit"), new ActionRunner(screen, 14));
          optionList.options.add(exitOption);
          // Choosing Yes runs ClearFlagTask action 1, which runs the install runner.
          Option yesOption = new Option(gameContext.strings.get("board_common", "Yes"), new ClearFlagTask(screen, 1));
          optionList.options.add(yesOption);
          gameContext.dialogService.show(screen, optionList);
        } else {
          gameContext.exitAction.exitGame();
        }
        break;
      }
      case 1: {
        screen.dragging = false;
        break;
      }
      default: {
        // VibrateTask action 2 falls to its default branch, so this runs screen.performUndo() on
        // the executor rather than on the calling thread.
        screen.gameContext.executor.execute(new VibrateTask(screen, 2));
        break;
      }
    }
  }
}
