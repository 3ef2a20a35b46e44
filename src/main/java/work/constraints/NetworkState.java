/*
 * Holds a snapshot of four network flags: connected, validated, metered and not roaming. Only the
 * constructor sets them, and getters read them. Instances compare by value, so two snapshots with
 * the same four flags are equal and hash alike. toString prints all four flags in a fixed
 * bracketed format, which is useful for logging.
 */
package work.constraints;

public final class NetworkState {
    /**
     * 连接中
     */
    private boolean connected;
    /**
     * 有效
     */
    private boolean validated;
    /**
     * 处于计费链接
     */
    private boolean metered;
    /**
     * 不在漫游中
     */
    private boolean notRoaming;

    public NetworkState(
            boolean connected,
            boolean validated,
            boolean metered,
            boolean notRoaming) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof NetworkState)) {
            return false;
        } else {
            NetworkState networkState = (NetworkState) obj;
            // Each negated inequality is simply equality of one flag, so the result is true only
            // when all four flags match.
            if (!(this.connected != networkState.connected)
                    && !(this.validated != networkState.validated)
                    && !(this.metered != networkState.metered)
                    && !(this.notRoaming != networkState.notRoaming)) {
                return true;
            } else {
                return false;
            }
        }

    }

    @Override
    public final int hashCode() {
        // Each flag adds its own power of 16 (1, 16, 256, 4096), so all sixteen flag combinations
        // get distinct hashes; for example, connected plus metered gives 1 + 256 = 257.
        int hash = this.connected ? 1 : 0;
        if (this.validated) {
            hash += 16;
        }
        if (this.metered) {
            hash += 256;
        }
        return this.notRoaming ? hash + 4096 : hash;
    }

    @Override
    public final String toString() {
        // For example, a connected, validated, unmetered, not-roaming state prints as "[
        // Connected=true Validated=true Metered=false NotRoaming=true ]".
        return String.format("[ Connected=%b Validated=%b Metered=%b NotRoaming=%b ]", connected, validated, metered, notRoaming);
    }


    public final boolean isConnected() {
        return this.connected;
    }

    public final boolean isMetered() {
        return this.metered;
    }

    public final boolean isNotRoaming() {
        return this.notRoaming;
    }

    public final boolean isValidated() {
        return this.validated;
    }
}
