package app.tasks;

import com.google.firebase.messaging.FirebaseMessaging;

import callbacks.MessagingCallback;
import callbacks.MessagingResult;

/**
 * Calls g() on the outer FirebaseMessaging only when the handler's b() check passes.
 */
public final class MessagingListener implements MessagingCallback {
    public final FirebaseMessaging.a_2 handler;

    @Override
    public final void onResult(MessagingResult task) {
        if (handler.b()) {
            handler.this$0.g();
        }
    }

    public MessagingListener(FirebaseMessaging.a_2 handler) {
        this.handler = handler;
    }
}
