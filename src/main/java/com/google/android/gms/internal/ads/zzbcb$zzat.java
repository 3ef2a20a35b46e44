/*
 * Holds one message type built on zzhbe: sixteen optional fields (eight nested messages, seven
 * ints and one long), each tied to a presence bit in zzw. Getters return the stored value, or the
 * nested type's default instance when a message field is null, and the has-methods each test one
 * bit of zzw. Package-level static helpers take the message as their first argument and set, merge
 * or clear a field while keeping its bit in step. A single default instance zzu is built in the
 * static initializer and registered through zzhbe.zzcb. It is the template that every parse and
 * builder factory starts from, and zzde dispatches the framework's operations by ordinal.
 */
package com.google.android.gms.internal.ads;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class zzbcb$zzat extends zzhbe<zzbcb$zzat, zzbcb$zzat$zza> implements zzbcb$zzbi {
   public static final int zza = 5;
   public static final int zzb = 6;
   public static final int zzc = 7;
   public static final int zzd = 8;
   public static final int zze = 9;
   public static final int zzf = 10;
   public static final int zzg = 11;
   public static final int zzh = 12;
   public static final int zzi = 13;
   public static final int zzj = 14;
   public static final int zzk = 15;
   public static final int zzl = 16;
   public static final int zzm = 17;
   public static final int zzn = 18;
   public static final int zzo = 19;
   public static final int zzp = 20;
   /**
    * Parser cache, built lazily in zzde case 6; volatile so the double-checked locking there hands
    * other threads a fully constructed parser.
    */
   private static volatile zzhcx<zzbcb$zzat> zzv;
   /**
    * Shared default instance, assigned once in the static block; zzm and zzde case 5 return it,
    * and every parse helper below receives it as its template.
    */
   static final zzbcb$zzat zzu;
   private zzbcb$zzbj zzA;
   private zzbcb$zzau zzB;
   private zzbcb$zzbc zzC;
   private zzbcb$zzay zzD;
   private int zzE;
   private int zzF;
   private zzbcb$zzap zzG;
   private int zzH;
   private int zzI;
   private int zzJ;
   private int zzK;
   private int zzL;
   private long zzM;
   /**
    * Presence bits: 1 zzx, 2 zzy, 4 zzz, 8 zzA, 16 zzB, 32 zzC, 64 zzD, 128 zzE, 256 zzF, 512 zzG,
    * 1024 zzH, 2048 zzI, 4096 zzJ, 8192 zzK, 16384 zzL, and the char-literal bit W sets for zzM.
    * Setters OR a bit in and clearers AND with its complement, e.g. 48 & -17 leaves 32.
    */
   private int zzw;
   private zzbcb$zzba zzx;
   private zzbcb$zzbe zzy;
   private zzbcb$zzbg zzz;

   @Override
   public boolean zzao() {
      return (this.zzw & 1) != 0;
   }

   @Override
   public zzbcb$zzba zzah() {
      zzbcb$zzba value = this.zzx;
      // A null field means unset; falling back to the default instance means callers never get
      // null, even when bit 1 is clear.
      return value == null ? zzbcb$zzba.zzi() : value;
   }

   @Override
   public boolean zzaq() {
      return (this.zzw & 2) != 0;
   }

   @Override
   public zzbcb$zzbe zzaj() {
      zzbcb$zzbe value = this.zzy;
      return value == null ? zzbcb$zzbe.zzj() : value;
   }

   @Override
   public boolean zzar() {
      return (this.zzw & 4) != 0;
   }

   @Override
   public zzbcb$zzbg zzak() {
      zzbcb$zzbg value = this.zzz;
      return value == null ? zzbcb$zzbg.zzg() : value;
   }

   @Override
   public boolean zzam() {
      // Bit 16 is the one B and C set for zzB and D clears.
      return (this.zzw & 16) != 0;
   }

   @Override
   public zzbcb$zzau zzaf() {
      zzbcb$zzau value = this.zzB;
      return value == null ? zzbcb$zzau.zzf() : value;
   }

   @Override
   public boolean zzap() {
      return (this.zzw & 32) != 0;
   }

   @Override
   public zzbcb$zzbc zzai() {
      zzbcb$zzbc value = this.zzC;
      return value == null ? zzbcb$zzbc.zzg() : value;
   }

   @Override
   public boolean zzan() {
      return (this.zzw & 64) != 0;
   }

   @Override
   public zzbcb$zzay zzag() {
      zzbcb$zzay value = this.zzD;
      return value == null ? zzbcb$zzay.zzh() : value;
   }

   @Override
   public boolean zzau() {
      // Bit 1024 is the one a0 sets together with zzH.
      return (this.zzw & 1024) != 0;
   }

   @Override
   public int zzg() {
      // Int fields read 0 when unset, because new instances start at 0 and each clearer resets its
      // field to 0.
      return this.zzJ;
   }

   @Override
   public boolean zzay() {
      // Bit 4096 is the one Q sets together with zzJ.
      return (this.zzw & 4096) != 0;
   }

   @Override
   public int zza() {
      return this.zzK;
   }

   @Override
   public boolean zzas() {
      // Bit 8192 is the one S sets together with zzK.
      return (this.zzw & 8192) != 0;
   }

   @Override
   public int zzb() {
      return this.zzL;
   }

   @Override
   public boolean zzat() {
      // Bit 16384 is the one U sets together with zzL.
      return (this.zzw & 16384) != 0;
   }

   @Override
   public long zzh() {
      return this.zzM;
   }

   @Override
   public int zzd() {
      return this.zzE;
   }

   @Override
   public boolean zzav() {
      // Bit 128 is the one K sets together with zzE.
      return (this.zzw & 128) != 0;
   }

   @Override
   public int zze() {
      return this.zzF;
   }

   @Override
   public boolean zzaw() {
      // Bit 256 is the one M sets together with zzF.
      return (this.zzw & 256) != 0;
   }

   @Override
   public zzbcb$zzap zzi() {
      zzbcb$zzap value = this.zzG;
      return value == null ? zzbcb$zzap.zzf() : value;
   }

   @Override
   public boolean zzaz() {
      // Bit 512 is the one O and Y set for zzG and Z clears.
      return (this.zzw & 512) != 0;
   }

   @Override
   public int zzc() {
      return this.zzH;
   }

   @Override
   public int zzf() {
      return this.zzI;
   }

   @Override
   public boolean zzax() {
      // Bit 2048 is the one c0 sets together with zzI.
      return (this.zzw & 2048) != 0;
   }

   public static zzbcb$zzat$zza zzj() {
      // New builder started from the default instance via the inherited zzaZ; zzk instead seeds
      // the builder from the given prototype through zzba.
      return (zzbcb$zzat$zza)zzu.zzaZ();
   }

   public static zzbcb$zzat$zza zzk(zzbcb$zzat prototype) {
      return (zzbcb$zzat$zza)zzu.zzba(prototype);
   }

   public static zzbcb$zzat zzm() {
      return zzu;
   }

   /**
    * Each parse entry point passes zzu as the template to an inherited helper; the variants differ
    * only in input source and in whether a zzhao registry is supplied.
    */
   public static zzbcb$zzat zzn(InputStream stream) {
      return zzbk(zzu, stream);
   }

   public static zzbcb$zzat zzo(InputStream stream, zzhao registry) {
      return zzbl(zzu, stream, registry);
   }

   public static zzbcb$zzat zzp(zzgzs data) {
      return zzbm(zzu, data);
   }

   public static zzbcb$zzat zzq(zzhac input) {
      return zzbn(zzu, input);
   }

   public static zzbcb$zzat zzr(InputStream stream) {
      return zzbo(zzu, stream);
   }

   public static zzbcb$zzat zzs(ByteBuffer buffer) {
      return zzbp(zzu, buffer);
   }

   /**
    * Only zzt and zzy, the byte-array forms, declare the checked zzhbt.
    */
   public static zzbcb$zzat zzt(byte[] bytes) throws zzhbt {
      return zzbq(zzu, bytes);
   }

   /**
    * The method zzu shares its name with the field zzu; Java keeps the two apart, and the body
    * reads the field.
    */
   public static zzbcb$zzat zzu(zzgzs data, zzhao registry) {
      return zzbr(zzu, data, registry);
   }

   public static zzbcb$zzat zzv(zzhac input, zzhao registry) {
      return zzbs(zzu, input, registry);
   }

   public static zzbcb$zzat zzw(InputStream stream, zzhao registry) {
      return zzbu(zzu, stream, registry);
   }

   public static zzbcb$zzat zzx(ByteBuffer buffer, zzhao registry) {
      return zzbv(zzu, buffer, registry);
   }

   public static zzbcb$zzat zzy(byte[] bytes, zzhao registry) throws zzhbt {
      return zzbx(zzu, bytes, registry);
   }

   public static zzhcx<zzbcb$zzat> zzz() {
      return zzu.zzbN();
   }

   @Override
   protected final Object zzde(zzhbd method, Object firstArg, Object secondArg) {
      // Ordinal dispatch: case 0 returns the byte 1, 1 returns null, 3 and 4 return a fresh
      // message and builder, 5 the shared default, and any other ordinal throws.
      int index = method.ordinal();
      switch (index) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            // Passes the default instance and an object array to zzbS, whose result is returned
            // unchanged.
            Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
            return zzbS(zzu, "", objects);
         case 3:
            return new zzbcb$zzat();
         case 4:
            return new zzbcb$zzat$zza();
         case 5:
            return zzu;
         case 6:
            // Reads the volatile once and locks the class only on a miss; the second check inside
            // the lock makes sure racing threads create just one zzhaz.
            zzhcx<zzbcb$zzat> parser = zzv;
            if (parser == null) {
               synchronized(zzbcb$zzat.class) {
                  parser = zzv;
                  if (parser == null) {
                     parser = new zzhaz(zzu);
                     zzv = parser;
                  }
               }
            }

            return parser;
         default:
            throw new UnsupportedOperationException();
      }
   }

   /**
    * Replaces zzB outright and sets bit 16; a null message or value throws before anything is
    * written.
    */
   static void B(zzbcb$zzat message, zzbcb$zzau value) {
      Objects.requireNonNull(message);
      Objects.requireNonNull(value);
      message.zzB = value;
      message.zzw |= 16;
   }

   /**
    * Merge form: if zzB is null or the default instance, value is stored as is; otherwise a
    * builder seeded from the current value takes value through zzbj, and the result of zzbs is
    * stored. Bit 16 is set in both cases, and F, I, Y, q, t, w and z follow the same pattern for
    * their own fields.
    */
   static void C(zzbcb$zzat message, zzbcb$zzau value) {
      Objects.requireNonNull(message);
      Objects.requireNonNull(value);
      zzbcb$zzau current = message.zzB;
      // Identity comparison, so only the shared default instance itself counts as empty here.
      if (current != null && current != zzbcb$zzau.zzf()) {
         zzhay builder = zzbcb$zzau.zzd(current);
         builder.zzbj(value);
         value = (zzbcb$zzau)builder.zzbs();
      }

      message.zzB = value;
      message.zzw |= 16;
   }

   static void E(zzbcb$zzat message, zzbcb$zzbc value) {
      Objects.requireNonNull(message);
      Objects.requireNonNull(value);
      message.zzC = value;
      message.zzw |= 32;
   }

   static void F(zzbcb$zzat message, zzbcb$zzbc value) {
      Objects.requireNonNull(message);
      Objects.requireNonNull(value);
      zzbcb$zzbc current = message.zzC;
      if (current != null && current != zzbcb$zzbc.zzg()) {
         zzhay builder = zzbcb$zzbc.zze(current);
         builder.zzbj(value);
         value = (zzbcb$zzbc)builder.zzbs();
      }

      message.zzC = value;
      message.zzw |= 32;
   }

   static void H(zzbcb$zzat message, zzbcb$zzay value) {
      Objects.requireNonNull(message);
      Objects.requireNonNull(value);
      message.zzD = value;
      message.zzw |= 64;
   }

   static void I(zzbcb$zzat message, zzbcb$zzay value) {
      Objects.requireNonNull(message);
      Objects.requireNonNull(value);
      zzbcb$zzay current = message.zzD;
      if (current != null && current != zzbcb$zzay.zzh()) {
         zzhay builder = zzbcb$zzay.zzf(current);
         builder.zzbj(value);
         value = (zzbcb$zzay)builder.zzbs();
      }

      message.zzD = value;
      message.zzw |= 64;
   }

   static void O(zzbcb$zzat message, zzbcb$zzap value) {
      Objects.requireNonNull(message);
      Objects.requireNonNull(value);
      message.zzG = value;
      message.zzw |= 512;
   }

   static void Y(zzbcb$zzat message, zzbcb$zzap value) {
      Objects.requireNonNull(message);
      Objects.requireNonNull(value);
      zzbcb$zzap current = message.zzG;
      if (current != null && current != zzbcb$zzap.zzf()) {
         zzhay builder = zzbcb$zzap.zzd(current);
         builder.zzbj(value);
         value = (zzbcb$zzap)builder.zzbs();
      }

      message.zzG = value;
      message.zzw |= 512;
   }

   static void p(zzbcb$zzat message, zzbcb$zzba value) {
      Objects.requireNonNull(message);
      Objects.requireNonNull(value);
      message.zzx = value;
      message.zzw |= 1;
   }

   static void q(zzbcb$zzat message, zzbcb$zzba value) {
      Objects.requireNonNull(message);
      Objects.requireNonNull(value);
      zzbcb$zzba current = message.zzx;
      if (current != null && current != zzbcb$zzba.zzi()) {
         zzhay builder = zzbcb$zzba.zzg(current);
         builder.zzbj(value);
         value = (zzbcb$zzba)builder.zzbs();
      }

      message.zzx = value;
      message.zzw |= 1;
   }

   static void s(zzbcb$zzat message, zzbcb$zzbe value) {
      Objects.requireNonNull(message);
      Objects.requireNonNull(value);
      message.zzy = value;
      message.zzw |= 2;
   }

   static void t(zzbcb$zzat message, zzbcb$zzbe value) {
      Objects.requireNonNull(message);
      Objects.requireNonNull(value);
      zzbcb$zzbe current = message.zzy;
      if (current != null && current != zzbcb$zzbe.zzj()) {
         zzhay builder = zzbcb$zzbe.zzh(current);
         builder.zzbj(value);
         value = (zzbcb$zzbe)builder.zzbs();
      }

      message.zzy = value;
      message.zzw |= 2;
   }

   static void v(zzbcb$zzat message, zzbcb$zzbg value) {
      Objects.requireNonNull(message);
      Objects.requireNonNull(value);
      message.zzz = value;
      message.zzw |= 4;
   }

   static void w(zzbcb$zzat message, zzbcb$zzbg value) {
      Objects.requireNonNull(message);
      Objects.requireNonNull(value);
      zzbcb$zzbg current = message.zzz;
      if (current != null && current != zzbcb$zzbg.zzg()) {
         zzhay builder = zzbcb$zzbg.zze(current);
         builder.zzbj(value);
         value = (zzbcb$zzbg)builder.zzbs();
      }

      message.zzz = value;
      message.zzw |= 4;
   }

   static void y(zzbcb$zzat message, zzbcb$zzbj value) {
      Objects.requireNonNull(message);
      Objects.requireNonNull(value);
      message.zzA = value;
      message.zzw |= 8;
   }

   static void z(zzbcb$zzat message, zzbcb$zzbj value) {
      Objects.requireNonNull(message);
      Objects.requireNonNull(value);
      zzbcb$zzbj current = message.zzA;
      if (current != null && current != zzbcb$zzbj.zzf()) {
         zzhay builder = zzbcb$zzbj.zzd(current);
         builder.zzbj(value);
         value = (zzbcb$zzbj)builder.zzbs();
      }

      message.zzA = value;
      message.zzw |= 8;
   }

   /**
    * Private, so instances come only from the static block and zzde case 3.
    */
   private zzbcb$zzat() {
   }

   /**
    * Nulls zzA and clears bit 8 with -9, the complement of 8; for example zzw 9 becomes 1.
    */
   static void A(zzbcb$zzat message) {
      message.zzA = null;
      message.zzw &= -9;
   }

   @Override
   public boolean zzaA() {
      // Tests the same char-literal bit that W sets for zzM.
      return (this.zzw & '耀') != 0;
   }

   @Override
   public boolean zzaB() {
      return (this.zzw & 8) != 0;
   }

   @Override
   public zzbcb$zzbj zzal() {
      zzbcb$zzbj value = this.zzA;
      return value == null ? zzbcb$zzbj.zzf() : value;
   }

   static void D(zzbcb$zzat message) {
      message.zzB = null;
      message.zzw &= -17;
   }

   static void G(zzbcb$zzat message) {
      message.zzC = null;
      message.zzw &= -33;
   }

   static void J(zzbcb$zzat message) {
      message.zzD = null;
      message.zzw &= -65;
   }

   /**
    * Sets bit 128 and stores the value; no null check is needed for a primitive.
    */
   static void K(zzbcb$zzat message, int value) {
      message.zzw |= 128;
      message.zzE = value;
   }

   /**
    * Clears bit 128 (384 & -129 gives 256) and zeroes zzE so zzd reads 0 again.
    */
   static void L(zzbcb$zzat message) {
      message.zzw &= -129;
      message.zzE = 0;
   }

   static void M(zzbcb$zzat message, int value) {
      message.zzw |= 256;
      message.zzF = value;
   }

   static void N(zzbcb$zzat message) {
      message.zzw &= -257;
      message.zzF = 0;
   }

   static void Z(zzbcb$zzat message) {
      message.zzG = null;
      message.zzw &= -513;
   }

   static void a0(zzbcb$zzat message, int value) {
      message.zzw |= 1024;
      message.zzH = value;
   }

   static void b0(zzbcb$zzat message) {
      message.zzw &= -1025;
      message.zzH = 0;
   }

   static void c0(zzbcb$zzat message, int value) {
      message.zzw |= 2048;
      message.zzI = value;
   }

   static void P(zzbcb$zzat message) {
      message.zzw &= -2049;
      message.zzI = 0;
   }

   static void Q(zzbcb$zzat message, int value) {
      message.zzw |= 4096;
      message.zzJ = value;
   }

   static void R(zzbcb$zzat message) {
      message.zzw &= -4097;
      message.zzJ = 0;
   }

   static void S(zzbcb$zzat message, int value) {
      message.zzw |= 8192;
      message.zzK = value;
   }

   static void T(zzbcb$zzat message) {
      message.zzw &= -8193;
      message.zzK = 0;
   }

   static void U(zzbcb$zzat message, int value) {
      message.zzw |= 16384;
      message.zzL = value;
   }

   static void V(zzbcb$zzat message) {
      message.zzw &= -16385;
      message.zzL = 0;
   }

   /**
    * The char literal is widened to int before the OR.
    */
   static void W(zzbcb$zzat message, long value) {
      message.zzw |= '耀';
      message.zzM = value;
   }

   /**
    * Clears zzM's bit with -32769 and resets the value to 0L.
    */
   static void X(zzbcb$zzat message) {
      message.zzw &= -32769;
      message.zzM = 0L;
   }

   static void r(zzbcb$zzat message) {
      message.zzx = null;
      message.zzw &= -2;
   }

   static void u(zzbcb$zzat message) {
      message.zzy = null;
      message.zzw &= -3;
   }

   static void x(zzbcb$zzat message) {
      message.zzz = null;
      message.zzw &= -5;
   }

   static {
      // The default must exist before registration and before any factory or zzde call reads zzu.
      zzbcb$zzat instance = new zzbcb$zzat();
      zzu = instance;
      zzhbe.zzcb(zzbcb$zzat.class, instance);
   }
}
