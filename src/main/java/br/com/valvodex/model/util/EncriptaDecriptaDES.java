/*
 * Encrypts strings with DES in ECB mode with PKCS5 padding under a key fixed in the class, and
 * writes the result as lowercase hex text. decripta reverses this by parsing the hex through toHex
 * before decrypting. Both methods return null for null input. On any exception they print the
 * stack trace and return their input unchanged.
 */
package br.com.valvodex.model.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class EncriptaDecriptaDES{

   // Chave DES de 8 bytes
   private static final byte[] KEY = new byte[] { 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00 };
   private static final SecretKeySpec KEY_SPEC = new SecretKeySpec(KEY, "DES");

   public static String encripta(String strToEncrypt) {
      if (strToEncrypt == null) {
         return null;
      }

      Cipher cipher;

      try {
         // A new Cipher is created on each call, so no Cipher instance is shared between threads.
         cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
         cipher.init(Cipher.ENCRYPT_MODE, KEY_SPEC);
         // getBytes and the new String in decripta both use the platform default charset, so a
         // value round-trips only under the same charset.
         return fromHex(cipher.doFinal(strToEncrypt.getBytes()));
      }
      catch (Exception e) {
         e.printStackTrace();
         return strToEncrypt;
      }
   }

   public static String decripta(String strToDecrypt) {
      if (strToDecrypt == null) {
         return null;
      }

      try {
         byte[] encrypted = toHex(strToDecrypt);
         Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
         cipher.init(Cipher.DECRYPT_MODE, KEY_SPEC);
         byte[] decrypted = cipher.doFinal(encrypted);
         return new String(decrypted);
      }
      catch (Exception e) {
         e.printStackTrace();
         return strToDecrypt;
      }
   }



   /**
    * Reads two hex digits per byte and needs an even length; an odd length reaches past the end
    * and throws.
    */
   public static byte[] toHex(String hexString) {
      int     len = hexString.length();
      byte[] hexBytes = new byte[len / 2];
      for (int i = 0; i < len; i += 2) {
         hexBytes[i/2] = (byte)((Character.digit(hexString.charAt(i), 16) << 4) + Character.digit(hexString.charAt(i + 1), 16));
      }
      return hexBytes;
   }

   public static String fromHex(byte[] encrypted) {
      StringBuffer hex = new StringBuffer();
      for (int i = 0; i < encrypted.length; ++i) {
         // Adding 0x100 forces three digits so that substring(1) keeps two: byte -1 gives
         // 255+256=511, "1ff", "ff", and byte 10 gives 266, "10a", "0a".
         hex.append(Integer.toString((encrypted[i] & 0xff) + 0x100, 16).substring(1));
      }
      return hex.toString();
   }

}
