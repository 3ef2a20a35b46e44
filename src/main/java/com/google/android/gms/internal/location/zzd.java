/*
 * Describes a calling client as a parcelable value: its uid, pid, package name, optional
 * attribution tag, client SDK version, optional listener id, a nested zzd of the same type, and a
 * list of client features. Instances come from the annotated constructor, are compared field by
 * field, print in a compact form, and are written to a Parcel under numbered field ids that match
 * the constructor's Param ids, so the creator can rebuild them.
 */
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Process;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;
import java.util.List;

@SafeParcelable.Class(creator = "ClientIdentityCreator")
public final class zzd extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzd> CREATOR = new zze();

    static {
        Process.myUid();
        Process.myPid();
    }

    @SafeParcelable.Field(getter = "getUid", id = 1)
    private final int g;

    @SafeParcelable.Field(getter = "getPid", id = 2)
    private final int h;

    @SafeParcelable.Field(getter = "getPackageName", id = 3)
    private final String i;

    @SafeParcelable.Field(getter = "getAttributionTag", id = 4)
    private final String j;

    @SafeParcelable.Field(getter = "getClientSdkVersion", id = 5)
    private final int k;

    @SafeParcelable.Field(getter = "getListenerId", id = 6)
    private final String l;

    /**
     * A nested zzd of the same type, so one identity can carry another inside it.
     */
    @SafeParcelable.Field(getter = "getImpersonator", id = 7)
    private final zzd m;

    @SafeParcelable.Field(defaultValueUnchecked = "com.google.common.collect.ImmutableList.of()", getter = "getClientFeatures", id = 8)
    private final zzds n;

    @SafeParcelable.Constructor
    zzd(@SafeParcelable.Param(id = 1) int uid, @SafeParcelable.Param(id = 2) int pid,
            @SafeParcelable.Param(id = 3) String packageName, @SafeParcelable.Param(id = 4) String attributionTag,
            @SafeParcelable.Param(id = 6) String listenerId, @SafeParcelable.Param(id = 5) int clientSdkVersion,
            @SafeParcelable.Param(id = 8) List clientFeatures, @SafeParcelable.Param(id = 7) zzd impersonator) {
        this.g = uid;
        this.h = pid;
        this.i = packageName;
        this.j = attributionTag;
        this.l = listenerId;
        this.k = clientSdkVersion;
        // The raw list goes through zzds.zzj, so the field holds a zzds rather than the caller's
        // List.
        this.n = zzds.zzj(clientFeatures);
        this.m = impersonator;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof zzd)) {
            return false;
        }

        zzd other = (zzd) obj;
        // Every field is compared. The package name uses i.equals, so i must be non-null here,
        // while the tag, listener id and nested identity go through zzdl.zza.
        return g == other.g && h == other.h && k == other.k
               && i.equals(other.i) && zzdl.zza(j, other.j)
               && zzdl.zza(l, other.l) && zzdl.zza(m, other.m)
               && n.equals(other.n);
    }

    @Override
    public int hashCode() {
        // Only uid, package, tag and listener id are hashed. Equals checks all of these, so equal
        // objects still get equal hashes.
        return Arrays.hashCode(new Object[] { g, i, j, l });
    }

    @Override
    public String toString() {
        // The initial capacity is an estimate: the package length, plus 18 characters for the uid
        // and separators, plus the tag length when a tag is present.
        StringBuilder stringBuilder =
                new StringBuilder(i.length() + 18 + (j == null ? 0 : j.length()));
        stringBuilder.append(g).append("/").append(i);
        if (j != null) {
            stringBuilder.append("[");
            // A tag that starts with the package name is cut to its remainder. For example, uid
            // 1000, package a.b and tag a.b.c print as 1000/a.b[.c].
            if (j.startsWith(i)) {
                stringBuilder.append(j, i.length(), j.length());
            } else {
                stringBuilder.append(j);
            }

            stringBuilder.append("]");
        }

        if (l != null) {
            // Only the listener id's hash is printed, in hex, not the id itself.
            stringBuilder.append("/").append(Integer.toHexString(l.hashCode()));
        }

        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The fields are written between the begin and finish header calls, which record the
        // object's total length in the parcel.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, g);
        SafeParcelWriter.writeInt(parcel, 2, h);
        SafeParcelWriter.writeString(parcel, 3, i, false);
        SafeParcelWriter.writeString(parcel, 4, j, false);
        SafeParcelWriter.writeInt(parcel, 5, k);
        SafeParcelWriter.writeString(parcel, 6, l, false);
        SafeParcelWriter.writeParcelable(parcel, 7, m, flags, false);
        SafeParcelWriter.writeTypedList(parcel, 8, n, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

}
