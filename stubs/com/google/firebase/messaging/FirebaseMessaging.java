package com.google.firebase.messaging;

/**
 * Stand-in for Firebase Cloud Messaging (no Google services on this machine): auto-init is off
 * unless set, and a token sync has no server to reach, so it only records that it was asked for.
 */
public class FirebaseMessaging {

    /**
     * Off by default here; Firebase starts with auto-init on.
     */
    public boolean autoInitEnabled;

    public boolean syncStarted;

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    /** Starts the token sync (what MessagingListener calls once auto-init is on). */
    public void startSyncIfNecessary() {
        syncStarted = true;
    }

    /** The auto-init watcher: isEnabled() tells whether auto-init is on for its messaging instance. */
    public static final class AutoInit {

        public final FirebaseMessaging messaging;

        public AutoInit(FirebaseMessaging messaging) {
            this.messaging = messaging;
        }

        public boolean isEnabled() {
            return messaging.isAutoInitEnabled();
        }
    }
}
