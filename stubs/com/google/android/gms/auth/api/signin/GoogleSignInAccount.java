package com.google.android.gms.auth.api.signin;

/** Stand-in for a Google Sign-In account: only its display name. */
public final class GoogleSignInAccount {

    public final String displayName;

    public GoogleSignInAccount(String displayName) {
        this.displayName = displayName;
    }
}
