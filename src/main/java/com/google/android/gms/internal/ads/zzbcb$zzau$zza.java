/*
 * Builder for zzbcb$zzau: it wraps a message held in the inherited field zza, starting from
 * zzbcb$zzau.zzd. Reads pass straight to that message, and writes go through static helpers on
 * zzbcb$zzau. Every mutator calls zzbu first, then changes the held message and returns this so
 * calls can chain.
 */
package com.google.android.gms.internal.ads;

public final class zzbcb$zzau$zza extends zzhay<zzbcb$zzau, zzbcb$zzau$zza> implements zzbcb$zzav {
   zzbcb$zzau$zza() {
      super(zzbcb$zzau.zzd);
   }

   @Override
   public zzbcb$zzq zza() {
      return ((zzbcb$zzau)super.zza).zza();
   }

   @Override
   public zzbcb$zzap zzb() {
      return ((zzbcb$zzau)super.zza).zzb();
   }

   /**
    * zzc, zzd and zze take no value and hand only the held message to their helper.
    */
   public zzbcb$zzau$zza zzc() {
      super.zzbu();
      zzbcb$zzau.q((zzbcb$zzau)super.zza);
      return this;
   }

   @Override
   public zzbcb$zzaw zzm() {
      return ((zzbcb$zzau)super.zza).zzm();
   }

   public zzbcb$zzau$zza zzd() {
      super.zzbu();
      zzbcb$zzau.t((zzbcb$zzau)super.zza);
      return this;
   }

   public zzbcb$zzau$zza zze() {
      super.zzbu();
      zzbcb$zzau.w((zzbcb$zzau)super.zza);
      return this;
   }

   @Override
   public boolean zzn() {
      return ((zzbcb$zzau)super.zza).zzn();
   }

   public zzbcb$zzau$zza zzf(zzbcb$zzaw value) {
      super.zzbu();
      zzbcb$zzau.p((zzbcb$zzau)super.zza, value);
      return this;
   }

   @Override
   public boolean zzo() {
      return ((zzbcb$zzau)super.zza).zzo();
   }

   public zzbcb$zzau$zza zzg(zzbcb$zzap value) {
      super.zzbu();
      zzbcb$zzau.s((zzbcb$zzau)super.zza, value);
      return this;
   }

   @Override
   public boolean zzp() {
      return ((zzbcb$zzau)super.zza).zzp();
   }

   /**
    * zzh and zzj take a builder and pass its built message from zzbn to the same helper that zzi
    * and zzk call with a ready value.
    */
   public zzbcb$zzau$zza zzh(zzbcb$zzaw$zza builder) {
      super.zzbu();
      zzbcb$zzau.x((zzbcb$zzau)super.zza, (zzbcb$zzaw)builder.zzbn());
      return this;
   }

   public zzbcb$zzau$zza zzi(zzbcb$zzaw value) {
      super.zzbu();
      zzbcb$zzau.x((zzbcb$zzau)super.zza, value);
      return this;
   }

   public zzbcb$zzau$zza zzj(zzbcb$zzap$zza builder) {
      super.zzbu();
      zzbcb$zzau.r((zzbcb$zzau)super.zza, (zzbcb$zzap)builder.zzbn());
      return this;
   }

   public zzbcb$zzau$zza zzk(zzbcb$zzap value) {
      super.zzbu();
      zzbcb$zzau.r((zzbcb$zzau)super.zza, value);
      return this;
   }

   public zzbcb$zzau$zza zzl(zzbcb$zzq value) {
      super.zzbu();
      zzbcb$zzau.v((zzbcb$zzau)super.zza, value);
      return this;
   }
}
