package actions;

import app.connectfour2.GameComponents;

/**
 * Runnable chosen by kind. Kind 2 is the undo offer's button: the chosen option is carried out and
 * the undo (onDone) follows a watched ad or a share; buying premium lifts the undo limit instead.
 */
public final class ActionDispatch implements Runnable {
    public final Object target;
    public final Object argument;
    public final Runnable onDone;
    public final int kind;

    public ActionDispatch(Object target, Object argument, Runnable onDone, int kind) {
        this.target = target;
        this.argument = argument;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public void run() {
        // There is only one branch, so every kind takes the undo-offer path and target must be a
        // GameComponents.
        switch (kind) {
            default: {
                final GameComponents offer = (GameComponents) target;
                // argument must be a PremiumAction; any other object fails the cast.
                switch ((GameComponents.PremiumAction) argument) {
                    case WATCH_AD:
                        // The reward ad runs onDone once it has been watched.
                        offer.scheduler.schedule(onDone);
                        break;
                    // Sharing is also given onDone, so a share earns the undo just as a watched ad
                    // does.
                    case SHARE:
                        offer.sharing.share(onDone);
                        break;
                    // Any other option buys premium, and onDone is not run here.
                    default:
                        offer.premium.purchase();
                        break;
                }
                break;
            }
        }
    }
}
