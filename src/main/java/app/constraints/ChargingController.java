/*
 * Links work entries that require charging to the shared charging tracker from TrackerProvider.
 */
package app.constraints;

import android.content.Context;

import model.WorkEntry;

import tasks.TaskRunner;

import trackers.TrackerProvider;

public final class ChargingController extends ConstraintController {

    public ChargingController(Context context, TaskRunner taskExecutor) {
        super(TrackerProvider.getInstance(context, taskExecutor).getChargingTracker());
    }

    @Override
    boolean matchesSpec(WorkEntry workSpec) {
        return workSpec.constraints.requiresCharging();
    }

    @Override
    boolean isValidState(Object state) {
        // Returns true, which the base class reports as unmet, when the tracker's Boolean is
        // false.
        return !((Boolean) state);
    }
}
