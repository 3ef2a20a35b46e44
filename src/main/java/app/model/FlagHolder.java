/*
 * Holds one boolean fixed at construction, readable but never changed afterwards.
 */
package app.model;

public final class FlagHolder {
    private boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    public final boolean getFlag() {
        return flag;
    }
}
