package app.game;

import app.menu2.MainScreen;
import app.menu2.ProfileScreen;
import deeplink.DeepLinkHandler;
import events.PurchaseEvent;

/**
 * Runs one of four actions, chosen by kind, on an untyped target. target must be the class that
 * kind expects, or run fails with ClassCastException.
 */
public final class ActionRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects the action to run on target
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((GameTurnHandler) target).beginTurn();
                break;
            case 1: {
                DeepLinkHandler handler = (DeepLinkHandler) target;
                handler.deps.gameEvents.post(new PurchaseEvent(1));
                // Posts the purchase event first, then starts a game marked "currentchallenge",
                // which GameState reads as a challenge.
                // The step runs on the link handler's executor: the board screen starts the game on the game thread.
                com.badlogic.gdx.Gdx.app.postRunnable(() -> handler.deps.screens.get()
                        .startNewGame(handler.deps.settings.get().withCustomSettings("currentchallenge")));
                break;
            }
            case 2:
                ((MainScreen) target).relayout();
                break;
            default: {
                Runnable onClose = ((ProfileScreen) target).purchaseOptions.action;
                // onClose may be unset, so it is checked before running.
                if (onClose != null) {
                    onClose.run();
                }
                break;
            }
        }
    }

}
