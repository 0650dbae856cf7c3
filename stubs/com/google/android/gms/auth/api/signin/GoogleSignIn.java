package com.google.android.gms.auth.api.signin;

import android.content.Context;

/** Stand-in for Google Sign-In: answers signed out until a test signs in. */
public final class GoogleSignIn {

    private static GoogleSignInAccount account;

    private GoogleSignIn() {
    }

    /**
     * The context is ignored here; Google Sign-In reads the stored sign-in through it.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return account;
    }

    /** For tests: sets the signed-in account (null signs out). */
    public static void setSignedInAccount(GoogleSignInAccount signedIn) {
        account = signedIn;
    }
}
