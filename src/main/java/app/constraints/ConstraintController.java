/*
 * Holds the ids of work entries that need one constraint, listens to a StateTracker while that
 * list is non-empty, and reports each state change to a listener as met or not met. replace builds
 * the list and registers with the tracker, whose onResult calls cache the state and then notify.
 * Subclasses pick entries in matchesSpec and return true from isValidState when the constraint is
 * unmet.
 */
package app.constraints;

import java.util.ArrayList;

import model.WorkEntry;

import trackers.StateTracker;

import work.constraints.ResultCallback;
import work.constraints.WorkConstraintsTracker;

public abstract class ConstraintController<T> implements ResultCallback<T> {
    /**
     * The last state reported by the tracker.
     */
    private T state;

    /**
     * The tracker managing the state of these constraints.
     */
    private StateTracker<T> tracker;

    /**
     * Ids of the {@link WorkEntry} items whose constraints relate to this controller's tracker.
     */
    private final ArrayList matchingSpecs = new ArrayList();

    ConstraintController(StateTracker<T> tracker) {
        this.tracker = tracker;
    }

    /**
     * Marker for objects that listen to constraint changes reported by controllers.
     */
    public interface ConstraintListener {
    }

    /**
     * The listener notified about the matching work entries of this controller.
     */
    private ConstraintController.ConstraintListener listener;

    /**
     * Does nothing while no ids match or no listener is set. A null state, as before the first
     * onResult, counts as unmet just like isValidState returning true, and the listener must be a
     * WorkConstraintsTracker because it is cast to that type.
     */
    private void notifyListener(ConstraintController.ConstraintListener listener, T state) {
        if (matchingSpecs.isEmpty() || listener == null) {
            return;
        }

        if (state == null || isValidState(state)) {
            ((WorkConstraintsTracker) listener).onConstraintNotMet(matchingSpecs);
        } else {
            ((WorkConstraintsTracker) listener).onConstraintMet(matchingSpecs);
        }
    }

    abstract boolean matchesSpec(WorkEntry workSpec);

    abstract boolean isValidState(T t);

    @Override
    public final void onResult(T newState) {
        state = newState;
        notifyListener(listener, newState);
    }

    public final boolean isWorkSpecConstrained(String workSpecId) {
        // False for every id until the first onResult, since it needs a cached state that
        // isValidState marks unmet and the id in the current list.
        return state != null && isValidState(state) && matchingSpecs.contains(workSpecId);
    }

    /**
     * Performs some replacement work on this constraint controller, namely:
     *
     * <ul>
     *     <li>Refresh the list of matching work entries</li>
     *     <li>Removes the tracker's callback if no matches found</li>
     *     <li>Re-add with the tracker if matches were found</li>
     *     <li>Notifies the listener</li>
     * </ul>
     *
     * @param workSpecs work entries to filter for this controller
     */
    public final void replace(Iterable<WorkEntry> workSpecs) {
        matchingSpecs.clear();
        for (WorkEntry workSpec : workSpecs) {
            if (this.matchesSpec(workSpec)) {
                matchingSpecs.add(workSpec.id);
            }
        }

        if (matchingSpecs.isEmpty()) {
            this.tracker.removeListener(this);
        } else {
            this.tracker.addListener(this);
        }

        // Re-sends the cached state so the listener learns about the new id list at once, without
        // waiting for the tracker's next change.
        notifyListener(listener, state);
    }

    /**
     * Clears all references to {@link WorkEntry} items being tracked, removing the
     * tracker's callback and clearing the list of ids.
     */
    public final void reset() {
        // Leaves the cached state and the listener as they are and sends no notification.
        if (!matchingSpecs.isEmpty()) {
            matchingSpecs.clear();
            this.tracker.removeListener(this);
        }
    }

    /**
     * Sets an {@link ConstraintController.ConstraintListener} for the constraint state
     *
     * @param listener to add to the controller
     */
    public final void setListener(ConstraintController.ConstraintListener listener) {
        // Only a changed listener is notified, and setting null stops notifications because
        // notifyListener returns early.
        if (this.listener != listener) {
            this.listener = listener;
            notifyListener(listener, state);
        }
    }
}
