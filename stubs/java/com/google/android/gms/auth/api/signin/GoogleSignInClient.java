// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (play-services-auth): the
// sign-in intent is one no app here answers; signOut forgets the last signed-in account.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public Task<Void> signOut() {
        GoogleSignIn.prefs().edit().clear().commit();
        return Tasks.forResult(null);
    }
}
