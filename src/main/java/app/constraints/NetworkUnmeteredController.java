/*
 * Links work entries that need an unmetered network to the shared network state tracker, including
 * TEMPORARILY_UNMETERED entries from API 30 on.
 */
package app.constraints;

import android.content.Context;
import android.os.Build;

import model.WorkEntry;

import tasks.TaskRunner;

import trackers.TrackerProvider;

import work.NetworkRequirement;
import work.constraints.NetworkState;

public final class NetworkUnmeteredController extends ConstraintController {

    public NetworkUnmeteredController(Context context, TaskRunner taskExecutor) {
        super(TrackerProvider.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    boolean matchesSpec(WorkEntry workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkRequirement.UNMETERED
                || ((Build.VERSION.SDK_INT >= 30)
                && workSpec.constraints.getRequiredNetworkType() == NetworkRequirement.TEMPORARILY_UNMETERED);
    }

    @Override
    boolean isValidState(Object state) {
        NetworkState networkState = (NetworkState) state;
        // Example: connected and metered gives true, so entries are unmet, while connected and
        // unmetered gives false; the API level does not change this check.
        return !networkState.isConnected() || networkState.isMetered();
    }
}
