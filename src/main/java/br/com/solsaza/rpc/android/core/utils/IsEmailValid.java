/*
 * Null yields false before the platform Patterns.EMAIL_ADDRESS matcher is ever used.
 */
package br.com.solsaza.rpc.android.core.utils;

import android.util.Patterns;

/**
 * Checks the e-mail format.
 */
public class IsEmailValid {

    public static boolean execute(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
