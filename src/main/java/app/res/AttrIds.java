/*
 * Holds integer IDs for theme attributes as public static final int constants, so the Java
 * compiler copies each value into every class that reads it.
 */
package app.res;

/** IDs de recursos de atributos. */
public final class AttrIds {
    /**
     * Because of that inlining, editing a value here leaves already compiled callers holding the
     * old number until they are rebuilt.
     */
    public static final int alpha = 2130968629;
    public static final int drawerLayoutStyle = 2130968976;
    public static final int elevation = 2130968984;
    public static final int font = 2130969113;
    public static final int fontProviderAuthority = 2130969115;
    public static final int fontProviderCerts = 2130969116;
    public static final int fontProviderFetchStrategy = 2130969117;
    public static final int fontProviderFetchTimeout = 2130969118;
    public static final int fontProviderPackage = 2130969119;
    public static final int fontProviderQuery = 2130969120;
    public static final int fontStyle = 2130969122;
    public static final int fontVariationSettings = 2130969123;
    public static final int fontWeight = 2130969124;
    public static final int ttcIndex = 2130969836;
}
