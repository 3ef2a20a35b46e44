/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served): a credential is the
 * provider's name and the token the provider handed to the app.
 */
package com.google.firebase.auth;

public class AuthCredential {

    final String provider;
    final String token;

    AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }
}
