/*
 * Links work entries that require storage not to be low to the shared storage-not-low tracker from
 * TrackerProvider.
 */
package app.constraints;

import android.content.Context;

import model.WorkEntry;

import tasks.TaskRunner;

import trackers.TrackerProvider;

public final class StorageNotLowController extends ConstraintController {

    public StorageNotLowController(Context context, TaskRunner taskExecutor) {
        super(TrackerProvider.getInstance(context, taskExecutor).getStorageNotLowTracker());
    }

    @Override
    boolean matchesSpec(WorkEntry workSpec) {
        return workSpec.constraints.requiresStorageNotLow();
    }

    @Override
    boolean isValidState(Object state) {
        // Returns true, which the base class reports as unmet, when the tracker's Boolean is
        // false.
        return !((Boolean) state);
    }
}
