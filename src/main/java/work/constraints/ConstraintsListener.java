/*
 * Receives batches of work ids whose constraints have become unmet or met.
 */
package work.constraints;

import java.util.List;

public interface ConstraintsListener {
    void onConstraintsUnmet(List<String> uuids);

    void onConstraintsMet(List<String> uuids);
}
