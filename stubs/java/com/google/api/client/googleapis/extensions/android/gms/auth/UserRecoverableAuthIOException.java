// Stand-in for
// com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
// (google-api-client-android): the consent the user must give, as an intent. Nothing here throws
// it, as there is no account service.
package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.content.Intent;

import java.io.IOException;

public class UserRecoverableAuthIOException extends IOException {

    private final Intent intent;

    public UserRecoverableAuthIOException(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
