package app.tasks;

import com.google.firebase.messaging.FirebaseMessaging;

import callbacks.MessagingCallback;
import callbacks.MessagingResult;

/**
 * Calls startSyncIfNecessary() on the outer FirebaseMessaging only when the handler's isEnabled() check passes.
 */
public final class MessagingListener implements MessagingCallback {
    public final FirebaseMessaging.AutoInit handler;

    @Override
    public final void onResult(MessagingResult task) {
        if (handler.isEnabled()) {
            handler.messaging.startSyncIfNecessary();
        }
    }

    public MessagingListener(FirebaseMessaging.AutoInit handler) {
        this.handler = handler;
    }
}
