/*
 * Links work entries whose required network type is CONNECTED to the shared network state tracker,
 * and reports them unmet while the NetworkState falls short.
 */
package app.constraints;

import android.content.Context;
import android.os.Build;

import model.WorkEntry;

import tasks.TaskRunner;

import trackers.TrackerProvider;

import work.NetworkRequirement;
import work.constraints.NetworkState;

public final class NetworkConnectedController extends ConstraintController {

    public NetworkConnectedController(Context context, TaskRunner taskExecutor) {
        super(TrackerProvider.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    boolean matchesSpec(WorkEntry workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkRequirement.CONNECTED;
    }

    /**
     * From API 26 on the connected network must also be validated.
     */
    @Override
    boolean isValidState(Object state) {
        NetworkState networkState = (NetworkState) state;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Example: on API 26 or later, a connected but unvalidated network gives true, so
            // matching entries are reported unmet.
            return !networkState.isConnected() || !networkState.isValidated();
        }
        // Below API 26 validation is not checked, and being connected alone meets the constraint.
        return !networkState.isConnected();
    }
}
