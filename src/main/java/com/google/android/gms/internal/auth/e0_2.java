/*
 * Abstract pair of suppliers: a gives a Context, b a zzdj.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;

abstract class e0_2 {
    e0_2() {
    }

    abstract Context a();

    abstract zzdj b();
}
