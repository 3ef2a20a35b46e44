/*
 * Wraps the device gyroscope and forwards each event's x, y and z values to an EventListener. The
 * sensor is looked up once in the constructor. Lifecycle annotations register the listener on
 * resume and unregister it on stop, so events flow only while the observed owner is between those
 * states.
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

public class Giroscopio implements SensorEventListener, LifecycleObserver {

    private SensorManager mSensorManager;
    private Sensor mGiroscopio;
    private EventListener mEventListener;

    public Giroscopio(Activity activity, EventListener eventListener) {
        mEventListener = eventListener;
        mSensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null) {
            mGiroscopio = mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        } else {
            // A device with no gyroscope gets a single zero reading here, and the sensor stays
            // null, so onStart never registers.
            if(mEventListener != null) {
                mEventListener.eixos(0, 0, 0);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onStart() {
        RecargaLog.logging("tag", "Giroscopio onStart", null);
        if (mSensorManager != null) {
            if (mGiroscopio != null)
                mSensorManager.registerListener(this, mGiroscopio, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        RecargaLog.logging("tag", "Giroscopio onStop", null);
        if (mSensorManager != null && mGiroscopio != null) {
            mSensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent != null && mGiroscopio != null) {
            // Only the first three values are forwarded, and they are not converted.
            mEventListener.eixos(sensorEvent.values[0], sensorEvent.values[1], sensorEvent.values[2]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }
}
