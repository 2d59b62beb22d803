// Stand-in for Firebase Performance's FirebasePerfUrlConnection: nothing is recorded here.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /** Hands back the connection it is given. */
    public static Object instrument(Object connection) {
        return connection;
    }
}
