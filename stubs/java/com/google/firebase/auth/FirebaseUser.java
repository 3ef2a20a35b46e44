/*
 * Stand-in for Firebase Authentication (not served): the signed-in user. The uid is derived from the provider and
 * token; the display name is the "name" claim when the token is a JWT (a Google ID token), else null.
 */
package com.google.firebase.auth;

import android.util.Base64;

import org.json.JSONObject;

import java.util.UUID;

public class FirebaseUser {

    private final String uid;
    private final String displayName;

    FirebaseUser(AuthCredential credential) {
        this.uid = UUID.nameUUIDFromBytes((credential.provider + ":" + credential.token).getBytes()).toString();
        this.displayName = claim(credential.token, "name");
    }

    private static String claim(String token, String name) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length != 3) {
            return null;
        }
        try {
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            return new JSONObject(new String(payload, "UTF-8")).optString(name, null);
        } catch (Exception e) {
            return null;
        }
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }
}
