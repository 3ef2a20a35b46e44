/*
 * Holds only static native methods with no load step of its own, so the library that provides them
 * must already be loaded when any of them is first called.
 */
package br.com.solsaza.rpc.security;

public class SecurityRPC {
    public static native boolean initialize(Object context, String value, int timeout, String debugLog);
    
	public static native String cC(String value);
    
	public static native String s(String value);
	
    public static native int gTC();

	public static native String gUI();

	public static native String gUI2();
	
	public static native boolean sTC(byte[] data);
	public static native boolean sSI(int value);
	public static native boolean sIU(int value);
	
	public static native int gSI();
	public static native int gIU();
}
