package handlers;

import callbacks.ResultCallback;
import navigation.BoardActions;
import playgames.SavedGameData;

/**
 * Result callback chosen by kind. Kind 8 (the board screen's save/load request): the loaded save is
 * handed to the board screen, which restores the game from its bytes.
 */
public final class HandlerDispatch implements ResultCallback<SavedGameData> {
    public final Object target;
    public final int kind;

    public HandlerDispatch(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResult(SavedGameData result) {
        // Every kind takes the default branch: target must be a BoardActions or the cast throws,
        // and result must not be null.
        switch (kind) {
            default:
                ((BoardActions) target).loadGameData(result.data);
                break;
        }
    }
}
