/*
 * Callback for e_2. On zzb it completes the operation with an i_2 holding the account and
 * Status.RESULT_SUCCESS, or the status from zzal.a when the account is null.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;

import com.google.android.gms.common.api.Status;

final class d_2 extends h_2 {
    final e_2 g;

    d_2(e_2 operation) {
        this.g = operation;
    }

    @Override
    public final void zzb(Account account) {
        e_2 operation = this.g;
        Status status = Status.RESULT_SUCCESS;
        if (account == null) {
            status = zzal.a();
        }
        operation.setResult(new i_2(status, account));
    }
}
