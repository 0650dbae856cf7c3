package com.google.firebase.messaging;

/**
 * Stand-in for Firebase Cloud Messaging (no Google services on this machine): auto-init is off
 * unless set, and a token sync has no server to reach, so it only records that it was asked for.
 */
public class FirebaseMessaging {

    public boolean autoInitEnabled;

    public boolean syncStarted;

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public void startSyncIfNecessary() {
        syncStarted = true;
    }

    /** Starts the token sync (what MessagingListener calls once auto-init is on). */
    public void g() {
        startSyncIfNecessary();
    }

    /** The auto-init watcher: b() tells whether auto-init is on for its messaging instance. */
    public static final class a_2 {

        public final FirebaseMessaging this$0;

        public a_2(FirebaseMessaging messaging) {
            this.this$0 = messaging;
        }

        public boolean b() {
            return this$0.isAutoInitEnabled();
        }
    }
}
