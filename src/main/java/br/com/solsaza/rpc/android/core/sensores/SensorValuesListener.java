/*
 * Callback that receives the three axis values read from a motion sensor.
 */
package br.com.solsaza.rpc.android.core.sensores;

public interface SensorValuesListener {
    public void onSensorValues(float x, float y, float z);
}
