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
}
