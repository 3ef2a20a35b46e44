/*
 * Wraps the receiver that results are delivered to as a parcelable, tagged by a type code: types 1
 * and 2 carry binder receivers and type 3 carries a PendingIntent. Each static factory fills in
 * its type and the matching receiver and leaves the other receiver slots null. writeToParcel then
 * sends the fields under the same ids the annotated constructor reads back.
 */
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.location.zzu;

@SafeParcelable.Class(creator = "LocationReceiverCreator")
public final class zzdb extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzdb> CREATOR = new zzdc();

    /**
     * The type code set by the factories: 1 from zzc, 2 from zzb and 3 from zza.
     */
    @SafeParcelable.Field(getter = "getType", id = 1)
    private final int g;

    @SafeParcelable.Field(getter = "getOldBinderReceiver", id = 2)
    private final IBinder h;

    @SuppressWarnings("deprecation")
    @SafeParcelable.Field(getter = "getBinderReceiver", id = 3)
    private final IBinder i;

    @SafeParcelable.Field(getter = "getPendingIntentReceiver", id = 4)
    private final PendingIntent j;

    @SafeParcelable.Field(getter = "getModuleId", id = 5)
    private final String k;

    @SafeParcelable.Field(getter = "getListenerId", id = 6)
    private final String l;

    @SuppressWarnings("deprecation")
    @SafeParcelable.Constructor
    zzdb(@SafeParcelable.Param(id = 1) int type,
            @SafeParcelable.Param(id = 2) IBinder iBinder,
            @SafeParcelable.Param(id = 3) IBinder iBinder2,
            @SafeParcelable.Param(id = 4) PendingIntent pendingIntent,
            @SafeParcelable.Param(id = 5) String moduleId,
            @SafeParcelable.Param(id = 6) String listenerId) {
        this.g = type;
        this.h = iBinder;
        this.i = iBinder2;
        this.j = pendingIntent;
        // The module id is only kept below API level 30.
        this.k = Build.VERSION.SDK_INT >= 30 ? null : moduleId;
        this.l = listenerId;
    }

    public static zzdb zza(PendingIntent pendingIntentReceiver,
            String moduleId, String listenerId) {
        // Type 3 keeps only the PendingIntent, and both binder slots stay null.
        return new zzdb(3, null, null, pendingIntentReceiver, null,
                        null);
    }

    @SuppressWarnings("deprecation")
    public static zzdb zzb(IInterface oldBinderReceiver, com.google.android.gms.location.zzr binderReceiver,
            String moduleId, String listenerId) {
        // Both receivers are cast to IBinder, so the objects passed in must implement IBinder or
        // the cast throws ClassCastException. A null old receiver stays null.
        return new zzdb(2, oldBinderReceiver == null ? null : (IBinder) oldBinderReceiver,
                        (IBinder) binderReceiver, null, null, listenerId);
    }

    @SuppressWarnings("deprecation")
    public static zzdb zzc(IInterface oldBinderReceiver, zzu binderReceiver,
            String moduleId, String listenerId) {
        // Same shape as zzb, but tagged 1 and taking a zzu receiver.
        return new zzdb(1, oldBinderReceiver == null ? null : (IBinder) oldBinderReceiver,
                        (IBinder) binderReceiver, null, null, listenerId);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, g);
        SafeParcelWriter.writeIBinder(parcel, 2, h, false);
        SafeParcelWriter.writeIBinder(parcel, 3, i, false);
        SafeParcelWriter.writeParcelable(parcel, 4, j, flags, false);
        // k is already null on API level 30 and above, so a module id is only ever written on
        // older platforms.
        SafeParcelWriter.writeString(parcel, 5, k, false);
        SafeParcelWriter.writeString(parcel, 6, l, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

}
