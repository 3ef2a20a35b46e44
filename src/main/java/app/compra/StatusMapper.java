/*
 * Finds, among the four codes from EnumOrdinals.values(4), the one whose ordinal equals status,
 * and returns 1 when none matches.
 */
package app.compra;

import util.EnumOrdinals;

public final class StatusMapper {
    public static int toStatusCode(int status) {
        for (int code : EnumOrdinals.values(4)) {
            if (EnumOrdinals.ordinal(code) == status) {
                return code;
            }
        }
        return 1;
    }
}
