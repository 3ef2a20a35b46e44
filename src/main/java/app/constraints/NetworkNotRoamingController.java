/*
 * Links work entries that require a NOT_ROAMING network to the shared network state tracker and
 * decides from each NetworkState whether that need is unmet.
 */
package app.constraints;

import android.content.Context;
import android.os.Build;

import model.WorkEntry;

import tasks.TaskRunner;

import trackers.TrackerProvider;

import work.NetworkRequirement;
import work.WorkLog;
import work.constraints.NetworkState;

public final class NetworkNotRoamingController extends ConstraintController {
    private static final String TAG = WorkLog.tag("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(Context context, TaskRunner taskExecutor) {
        super(TrackerProvider.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    boolean matchesSpec(WorkEntry workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkRequirement.NOT_ROAMING;
    }

    @Override
    boolean isValidState(Object state) {
        NetworkState networkState = (NetworkState) state;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Logged on every state check below API 24, where any connected network, roaming or
            // not, meets the constraint.
            WorkLog.get().log(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            return !networkState.isConnected();
        }
        // From API 24, a connected network whose isNotRoaming is false gives true, so matching
        // entries are reported unmet.
        return !networkState.isConnected() || !networkState.isNotRoaming();
    }
}
