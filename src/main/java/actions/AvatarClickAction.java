package actions;

import javax.inject.Provider;

import app.events.EventBus;
import app.events.GameEvent;
import config.AvatarConfig;
import popup.PopupScreen;

/**
 * Runs when a player's avatar or name is tapped: shows the avatar chooser when avatars can be changed
 */
public final class AvatarClickAction implements Runnable {

    public final AvatarConfig config;
    public final EventBus<GameEvent> eventBus;
    public final Provider<PopupScreen> popup;
    public final int code;

    public AvatarClickAction(final AvatarConfig config, final EventBus<GameEvent> eventBus,
                             final Provider<PopupScreen> popup, final int code) {
        this.config = config;
        this.eventBus = eventBus;
        this.popup = popup;
        this.code = code;
    }

    @Override
    public void run() {
        // A tap on an avatar that cannot be changed does nothing. The popup is taken from the
        // provider at tap time, not at construction.
        if (config.editable) {
            popup.get().show();
        }
    }
}
