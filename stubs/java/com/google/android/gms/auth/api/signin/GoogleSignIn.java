// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (play-services-auth): there is no
// account service here. The sign-in intent is answered by nobody; the result data names the
// account in its extras: "email" (EXTRA_EMAIL, required) and "givenName" (EXTRA_GIVEN_NAME,
// optional). That account stays the last signed-in one, kept in the SharedPreferences file
// "google_sign_in", until GoogleSignInClient.signOut().
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_GIVEN_NAME = "givenName";

    static Context appContext;

    private GoogleSignIn() {
    }

    static SharedPreferences prefs() {
        return appContext.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        appContext = context.getApplicationContext();
        return new GoogleSignInClient();
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        appContext = context.getApplicationContext();
        String email = prefs().getString(EXTRA_EMAIL, null);
        return email == null ? null : new GoogleSignInAccount(email, prefs().getString(EXTRA_GIVEN_NAME, null));
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
        if (email == null || email.isEmpty()) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "no account in the sign-in result")));
        }
        String givenName = data.getStringExtra(EXTRA_GIVEN_NAME);
        prefs().edit().putString(EXTRA_EMAIL, email).putString(EXTRA_GIVEN_NAME, givenName).commit();
        return Tasks.forResult(new GoogleSignInAccount(email, givenName));
    }
}
