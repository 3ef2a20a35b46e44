/*
 * Links work entries that require a METERED network to the shared network state tracker and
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

public final class NetworkMeteredController extends ConstraintController {
    private static final String TAG = WorkLog.tag("NetworkMeteredCtrlr");

    public NetworkMeteredController(Context context, TaskRunner taskExecutor) {
        super(TrackerProvider.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    boolean matchesSpec(WorkEntry workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkRequirement.METERED;
    }

    @Override
    boolean isValidState(Object state) {
        NetworkState networkState = (NetworkState) state;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Logged on every state check below API 26, where any connected network, metered or
            // not, meets the constraint.
            WorkLog.get().log(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            return !networkState.isConnected();
        }
        // From API 26, a connected but unmetered network gives true, so matching entries stay
        // unmet until the network is metered.
        return !networkState.isConnected() || !networkState.isMetered();
    }
}
