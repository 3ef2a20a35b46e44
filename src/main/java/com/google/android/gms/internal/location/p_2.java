/*
 * A single-method interface for an operation that receives a zzda client, a listener key, a flag
 * and the task source to complete.
 */
package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

interface p_2 {
    void zza(zzda client, ListenerHolder.ListenerKey listenerKey, boolean flag, TaskCompletionSource taskCompletionSource);
}
