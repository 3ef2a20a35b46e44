/*
 * Static helpers that take a tag as Object, cast it to MifareClassic and call connect, close,
 * isConnected, authenticate or readBlock on it. Exceptions from those calls become false or null
 * results. The cast happens before each try block, so an argument of another type still throws.
 */
package br.com.solsaza.rpc.android.core.util;

import android.nfc.tech.MifareClassic;

import br.com.solsaza.rpc.android.core.utils.RecargaLog;

public class RTC {

    public static String TAG = "RTC";

    public static boolean c(Object tag) {
        MifareClassic genericTag = (MifareClassic) tag;
        if (genericTag != null) {
            try {
                genericTag.connect();
                // The short pause comes before the connection check. On success the transceive
                // timeout is raised to 15000 ms so slow block operations do not expire.
                Thread.sleep(150);
                boolean isConnected = genericTag.isConnected();
                if (isConnected)
                    genericTag.setTimeout(15000);
                return isConnected;
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }

    }

    public static boolean cl(Object tag) {
        MifareClassic genericTag = (MifareClassic) tag;
        if (genericTag != null) {
            try {
                genericTag.close();
                return true;
            } catch (Exception e) {
                return false;
            }
        } else {
            // A null tag counts as closed and returns true, whereas c and vl return false for
            // null.
            return true;
        }
    }

    public static boolean vl(Object tag) {
        MifareClassic genericTag = (MifareClassic) tag;
        if (genericTag != null) {
            try {
                return genericTag.isConnected();
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }

    public static boolean att(Object tag, byte[] key, int sectorIndex, byte keyType) {
        MifareClassic genericTag = (MifareClassic) tag;
        if (genericTag != null) {
            try {
                // keyType 0 selects key A; any other value selects key B.
                if (keyType == 0) {
                    boolean result = genericTag.authenticateSectorWithKeyA(sectorIndex, key);
                    RecargaLog.logging("InterceptorService", "KEY ["+sectorIndex+"]", null);
                    return result;
                } else {
                    return genericTag.authenticateSectorWithKeyB(sectorIndex, key);
                }
            } catch (Exception e) {
                RecargaLog.logging(TAG, "ERRO: ", e);
                return false;
            } catch (Throwable t) {
                RecargaLog.logging(TAG, t.getMessage(), t);
                return false;
            }
        } else {
            return false;
        }
    }

    public static String byteToHex(byte[] key) {
        StringBuilder sb = new StringBuilder();
        for (byte b : key) {
            // Each byte prints as a Java byte literal followed by a comma and space, so {0x1A,
            // 0xFF} gives "(byte)0x1A, (byte)0xFF, ". Masking with 0xFF keeps the value between 0
            // and 255.
            sb.append(String.format("(byte)0x%02X, ", b & 0xFF));
        }
        return sb.toString();
    }

    public static byte[] r(Object tag, int blockIndex) {
        MifareClassic genericTag = (MifareClassic) tag;
        if (genericTag != null) {
            try {
                byte[] result = genericTag.readBlock(blockIndex);
                return result;
            } catch (Exception e) {
                RecargaLog.logging(TAG, "ERRO: ", e);
                // null covers both a missing tag and a failed read.
                return null;
            }
        } else {
            return null;
        }
    }

}
