/*
 * Declares the Java side of a native library. loadLibrary binds the shared library, and every
 * other member is a static native method whose body lives in that library rather than in Java.
 * Results come back as InfoCartao or InfoRecargaProdata objects, or as ints, booleans, strings and
 * byte arrays. The class holds no Java state of its own.
 */
package br.com.solsaza.rpc.recharge;

import br.com.solsaza.rpc.android.core.domain.InfoCartao;
import br.com.solsaza.rpc.android.core.domain.InfoRecargaProdata;

public class RechargeMobile {
    /**
     * Must run before any native method here is called, because until System.loadLibrary has
     * loaded the library a native call throws UnsatisfiedLinkError. The name is given without
     * prefix or suffix, and the platform maps it to the real file name.
     */
    public static void loadLibrary() {
		System.loadLibrary("recarga-vt-android");
	}

    public static native void tc(byte[] data, int offset, int length);
    
    public static native boolean prep(Object context, int value, byte[] buffer, int length);
    
    public static native byte[] powerUp(Object context, byte mode);
    
    public static native int sI(Object context, byte[] buffer, byte[] secondText, byte[] number, int size, int retries);
    
    public static native int sCI(Object context, byte[] buffer, byte[] secondText, byte[] number, int size, int retries);
    
    public static native int sCIP(Object context, int size, int sessions, byte[] number, int flag, byte[] secondText, int userId, int value);
    
    public static native InfoCartao gCI(Object context, int size, int sessions, byte[] number, boolean flag, byte[] secondText, int userId, int value);
    
    public static native InfoCartao gCIL(Object context, int size, int sessions, byte[] number, boolean flag, byte[] secondText, int userId, int value, byte[] buf);
    
    public static native InfoRecargaProdata iCP(Object context, int size, int sessions, int flag);
    
    public static native InfoRecargaProdata lA(Object context, int size, int sessions, byte[] number, int flag, int userId, byte[] secondText, int value, int retries);
    
    public static native String getC();
    
    public static native String getC2();
    
    public static native int gSC(Object context, int size, int sessions, int flag);
    
    public static native String gc();
    
    public static native String gcc(int errorCode);
    
    public static native String ck(byte[] buffer, int length);
    
    public static native String gccW(int errorCode);
    
    public static native String gccR(int errorCode);
    
    public static native String gh();
    
    public static native String ghVU();
    
}
