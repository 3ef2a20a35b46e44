/*
 * Callback receiving three axis values from the sensor wrappers.
 */
package br.com.solsaza.rpc.android.core.sensores;

public interface EventListener {
    void eixos(float x, float y, float z);
}
