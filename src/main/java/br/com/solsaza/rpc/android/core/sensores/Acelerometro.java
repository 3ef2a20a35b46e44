/*
 * Wraps the device accelerometer and passes each reading's three axis values to an EventListener.
 * The constructor looks up the default sensor. When the object is added as a lifecycle observer,
 * it registers on resume and unregisters on stop, so readings arrive only between those events.
 */
package br.com.solsaza.rpc.android.core.sensores;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import br.com.solsaza.rpc.android.core.utils.RecargaLog;

public class Acelerometro implements SensorEventListener, LifecycleObserver {

    private SensorManager mSensorManager;
    private Sensor mAcelerometro;
    private EventListener mEventListener;

    public Acelerometro(Activity activity, EventListener eventListener) {
        mEventListener = eventListener;
        mSensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // Both the lookup and the assignment call getDefaultSensor, so the field is either the
        // sensor or null.
        if (mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null) {
            mAcelerometro = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        } else {
            // Without an accelerometer the listener gets one all-zero reading at construction, and
            // the null sensor field stops any later registration.
            if(mEventListener != null) {
                mEventListener.eixos(0, 0, 0);
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent != null && mAcelerometro != null) {
            // Axis values are passed on unscaled, in whatever units the SensorManager reports.
            mEventListener.eixos(sensorEvent.values[0], sensorEvent.values[1], sensorEvent.values[2]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onStart() {
        RecargaLog.logging("tag", "Acelerometro onStart", null);
        if (mSensorManager != null) {
            if (mAcelerometro != null)
                mSensorManager.registerListener(this, mAcelerometro, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        RecargaLog.logging("tag", "Acelerometro onStop", null);
        if (mSensorManager != null && mAcelerometro != null) {
            // unregisterListener(this) removes this listener from every sensor it is registered
            // for on this manager.
            mSensorManager.unregisterListener(this);
        }
    }

}
