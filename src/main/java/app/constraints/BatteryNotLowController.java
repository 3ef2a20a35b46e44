/*
 * Links work entries that require a battery that is not low to the shared battery-not-low tracker
 * from TrackerProvider.
 */
package app.constraints;

import android.content.Context;

import model.WorkEntry;

import tasks.TaskRunner;

import trackers.TrackerProvider;

public final class BatteryNotLowController extends ConstraintController {

    public BatteryNotLowController(Context context, TaskRunner taskExecutor) {
        super(TrackerProvider.getInstance(context, taskExecutor).getBatteryNotLowTracker());
    }

    @Override
    boolean matchesSpec(WorkEntry workSpec) {
        return workSpec.constraints.requiresBatteryNotLow();
    }

    @Override
    boolean isValidState(Object state) {
        // Returns true, which the base class reports as unmet, when the tracker's Boolean is
        // false.
        return !((Boolean) state);
    }
}
