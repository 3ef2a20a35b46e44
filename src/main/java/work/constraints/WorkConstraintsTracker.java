/*
 * Combines seven constraint controllers (battery, charging, storage and four network conditions)
 * and reports work ids to a ConstraintsListener. replaceWorkSpecs loads the same work specs into
 * every controller and registers this tracker as their listener. reportMetConstraints and
 * reportUnmetConstraints pass ids on to the callback. An id counts as met only when no controller
 * still constrains it. Every public method synchronizes on one lock object, so replacing specs,
 * resetting and reporting never run at the same time.
 */
package work.constraints;

import android.content.Context;

import app.constraints.BatteryNotLowController;
import app.constraints.ChargingController;
import app.constraints.ConstraintController;
import app.constraints.NetworkConnectedController;
import app.constraints.NetworkMeteredController;
import app.constraints.NetworkNotRoamingController;
import app.constraints.NetworkUnmeteredController;
import app.constraints.StorageNotLowController;

import executor.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import model.WorkSpec;

public final class WorkConstraintsTracker implements ConstraintController.ConstraintListener {
    //锁
    private final Object lock;
    //各种情况的约束控制器
    private final ConstraintController<?>[]  trackers;
    //约束监听
    private final ConstraintsListener callback;

    private static final String TAG = Logger.createTag("WorkConstraintsTracker");

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, ConstraintsListener callback) {
        // Every controller receives the application context, never the context passed in.
        Context applicationContext = context.getApplicationContext();
        this.callback = callback;
        // This array order decides which controller is named in the debug log when several
        // constrain the same id.
        this.trackers = new ConstraintController[]{
                new BatteryNotLowController(applicationContext, taskExecutor),
                new ChargingController(applicationContext, taskExecutor),
                new StorageNotLowController(applicationContext, taskExecutor),
                new NetworkConnectedController(applicationContext, taskExecutor),
                new NetworkUnmeteredController(applicationContext, taskExecutor),
                new NetworkNotRoamingController(applicationContext, taskExecutor),
                new NetworkMeteredController(applicationContext, taskExecutor)
        };
        this.lock = new Object();
    }

    /**
     * 是否不受约束
     *
     * @param uuid workSpec
     * @return true是 false否
     */
    public final boolean isUnconstrained(String uuid) {
        Object l = this.lock;
        synchronized (l) {
            ConstraintController<?>[] controllers = this.trackers;
            // The loop returns false at the first controller that constrains the id, so only that
            // controller is logged; it returns true only when none of the seven do.
            for (ConstraintController<?> tracker : controllers) {
                if (tracker.isWorkSpecConstrained(uuid)) {
                    //处于某个约束中
                    Logger.get().debug(TAG, String.format("Work %s constrained by %s", uuid, tracker.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    public final void reportMetConstraints(List<String> uuids) {
        Object l = this.lock;
        synchronized (l) {
            // Ids still constrained by any controller are dropped here, so the callback may
            // receive fewer ids than were reported, or an empty list.
            List<String> met = new ArrayList<>();
            for (String uuid : uuids) {
                // isUnconstrained takes the same lock again; Java monitors are reentrant, so this
                // nested acquire succeeds while the lock is already held.
                if (this.isUnconstrained(uuid)) {
                    Logger.get().debug(TAG, String.format("Constraints met for %s", uuid));
                    met.add(uuid);
                }
            }

            // With a null callback, met ids are computed and logged but go nowhere.
            if (this.callback != null) {
                //告诉监听者改条任务已满足约束条件
                this.callback.onConstraintsMet(met);
            }
        }

    }

    public final void reportUnmetConstraints(List<String> uuids) {
        Object l = this.lock;
        synchronized (l) {
            // Unlike the met path, these ids are passed on without checking them against the
            // controllers.
            if (this.callback != null) {
                //约束未满足
                this.callback.onConstraintsUnmet(uuids);
            }
        }
    }

    public final void replaceWorkSpecs(Iterable<WorkSpec> workSpec) {
        Object l = this.lock;
        synchronized (l) {
            ConstraintController<?>[] trackers = this.trackers;
            for (ConstraintController<?> controller : trackers) {
                // Clearing the listeners before replace and setting them again afterwards means
                // this tracker is not registered with any controller while its work-spec set is
                // being swapped.
                controller.setListener((ConstraintController.ConstraintListener) null);
            }

            // 重置 workSpec 集合
            trackers = this.trackers;
            for (ConstraintController<?> controller : trackers) {
                // All controllers receive the same Iterable, so it must allow iteration once per
                // controller, seven times in all.
                controller.replace(workSpec);
            }


            // 再次在 listenerList 添加监听，准备接受反馈
            trackers = this.trackers;
            for (ConstraintController<?> controller : trackers) {
                // Registration happens only after every controller holds the new specs.
                controller.setListener(this);
            }
        }
    }

    public final void resetTrackers() {
        Object l = this.lock;
        synchronized (l) {
            ConstraintController<?>[] controllers = this.trackers;
            for (ConstraintController<?> tracker : controllers) {
                // Resetting also holds the lock, so it cannot interleave with replaceWorkSpecs or
                // the report methods.
                tracker.reset();
            }
        }
    }
}
