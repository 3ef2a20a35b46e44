/*
 * Builds readable names for Android resource ids. The app's own package gives the form
 * @type/entry, and any other package gives @package:type/entry. When no Resources object is given,
 * the id falls back to a hex form, and safeResourceName also uses that form when the id cannot be
 * found.
 */
package app.resources.names;

import android.content.res.Resources;

final class ResourceNames {
    /**
     * Fallback form, e.g. id 0x7f010002 becomes "#7f010002".
     */
    private static String hexId(
            int id
    ) {
        return "#" + Integer.toHexString(id);
    }

    public static String resourceName(Resources resources, int id) {
        if (resources == null) {
            return hexId(id);
        }

        String packageName = "";
        String typeSeparator = "";
        // Package id 0x7f is the app's own package, which is left out of the name
        if (((id >>> 24) & 0xff) != 0x7f) {
            packageName = resources.getResourcePackageName(id);
            typeSeparator = ":";
        }

        String typeName = resources.getResourceTypeName(id);
        String entryName = resources.getResourceEntryName(id);

        // Exact length of the result, e.g. @string/title gives 1+0+0+6+1+5 = 13, so the builder
        // never has to grow.
        int size = 1 + packageName.length() + typeSeparator.length() + typeName.length() + 1 + entryName.length();
        StringBuilder builder = new StringBuilder(size);
        builder.append("@").append(packageName).append(typeSeparator).append(typeName).append("/").append(entryName);
        return builder.toString();
    }

    public static String safeResourceName(
            Resources resources,
            int id
    ) {
        try {
            return resourceName(resources, id);
        } catch (Resources.NotFoundException ignored) {
            // A NotFoundException from any lookup gives the hex form instead of being passed to
            // the caller.
            return hexId(id);
        }
    }
}
