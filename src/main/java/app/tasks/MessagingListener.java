package app.tasks;

import com.google.firebase.messaging.FirebaseMessaging;

import callbacks.MessagingCallback;
import callbacks.MessagingResult;

/**
 * Calls startSyncIfNecessary() on the outer FirebaseMessaging only when the auto-init's isEnabled() check passes.
 */
public final class MessagingListener implements MessagingCallback {
    public final FirebaseMessaging.AutoInit autoInit;

    @Override
    public final void onResult(MessagingResult task) {
        if (autoInit.isEnabled()) {
            autoInit.messaging.startSyncIfNecessary();
        }
    }

    public MessagingListener(FirebaseMessaging.AutoInit autoInit) {
        this.autoInit = autoInit;
    }
}
