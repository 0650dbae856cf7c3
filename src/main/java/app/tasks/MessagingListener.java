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
        FirebaseMessaging.a_2 listener = this.handler;
        if (listener.b()) {
            FirebaseMessaging messaging = listener.this$0;
            messaging.g();
        }
    }

    public MessagingListener(FirebaseMessaging.a_2 handler) {
        this.handler = handler;
    }
}
