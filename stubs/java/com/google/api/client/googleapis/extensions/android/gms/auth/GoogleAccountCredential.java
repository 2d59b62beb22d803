// Stand-in for com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
// (google-api-client-android): there is no account service, so no token is sent. As the Drive
// client's request initializer it sends every request to the Drive replacement whose address the
// system property "drive.url" gives (e.g. -Ddrive.url=http://127.0.0.1:8089); without it requests
// go to Google unchanged.
package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

import java.util.Collection;

public class GoogleAccountCredential implements HttpRequestInitializer {

    private GoogleAccountCredential() {
    }

    public static GoogleAccountCredential usingOAuth2(Context context, Collection<String> scopes) {
        return new GoogleAccountCredential();
    }

    public GoogleAccountCredential setSelectedAccount(Account account) {
        return this;
    }

    @Override
    public void initialize(HttpRequest request) {
        String driveUrl = System.getProperty("drive.url");
        if (driveUrl != null) {
            GenericUrl to = new GenericUrl(driveUrl);
            request.getUrl().setScheme(to.getScheme());
            request.getUrl().setHost(to.getHost());
            request.getUrl().setPort(to.getPort());
        }
    }
}
