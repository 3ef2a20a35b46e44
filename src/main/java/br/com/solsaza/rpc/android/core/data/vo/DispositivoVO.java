/*
 * Holds one mutable snapshot of device state in plain fields: the soDispositivo, serial and model
 * strings, SIM card presence and numbers, GPS flags and readings, accelerometer and gyroscope
 * readings as text, and references to sensors, a wake lock and a waiting dialog. Every method is a
 * plain get or set of one field with no checks or conversions. Callers therefore own validation,
 * the lifecycle of the Android objects stored here and any coordination between threads.
 */
package br.com.solsaza.rpc.android.core.data.vo;

import android.hardware.Sensor;
import android.os.PowerManager;

import androidx.appcompat.app.AlertDialog;

/**
 * <p><b>Title:</b> DispositivoVO</p>
 *
 * <p><b>Description:</b> Classe com os method get e set do dispositivo. </p>
 *
 */
public class DispositivoVO {

    private String soDispositivo;
    private String serialDispositivo;
    private String modelDispositivo;

    private boolean flagSimCard;
    private String simCardSerialNumber;
    private String simCardLineNumber;

    /**
     * Explicitly starts false; isRequiredGPS has no initializer and also starts false as the Java
     * default for a boolean field.
     */
    private boolean isInicializandoGPS = false;
    private boolean isRequiredGPS;
    /**
     * Latitude and longitude are separate strings, independent of locationGPS; setting one never
     * updates the others, and both start null.
     */
    private String latitudeGPS;
    private String longitudeGPS;
    /**
     * Starts as ";" instead of null, so a reader sees a semicolon-joined value with two empty
     * slots before any position is stored.
     */
    private String locationGPS = ";";

    /**
     * Only stored here; nothing in this class acquires or releases the lock, so whoever sets it
     * must also release it.
     */
    private PowerManager.WakeLock wakeLock;
    /**
     * Both coordinate strings start as ";;", three empty slots joined by semicolons, so they are
     * non-null before the first sensor reading is set.
     */
    private String accelerometerCoordinate = ";;";
    private String gyroscopeCoordinate = ";;";

    /**
     * Public and also reachable through get and set methods, so a direct field write and a setter
     * call change the same reference; all three sensors start null.
     */
    public Sensor accelerometer;
    public Sensor gSensor;
    public Sensor gyroscope;

    /**
     * Holds a dialog reference without showing or dismissing it; the caller keeps control of its
     * display.
     */
    private AlertDialog alertAguarde = null;


    //get e set dos códigos dos sensores
    public Sensor getAccelerometer() {
        return accelerometer;
    }

    public void setAccelerometer(Sensor accelerometer) {
        this.accelerometer = accelerometer;
    }

    public Sensor getGyroscope() {
        return gyroscope;
    }

    public void setGyroscope(Sensor gyroscope) {
        this.gyroscope = gyroscope;
    }

    public Sensor getgSensor() {
        return gSensor;
    }

    public void setgSensor(Sensor gSensor) {
        this.gSensor = gSensor;
    }

    //get e set dos dados de gps do dispositivo
    public boolean isRequiredGPS() {
        return isRequiredGPS;
    }

    public void setRequiredGPS(boolean isRequiredGPS) {
        this.isRequiredGPS = isRequiredGPS;
    }

    public boolean isInicializandoGPS() {
        return isInicializandoGPS;
    }

    public void setInicializandoGPS(boolean isInicializandoGPS) {
        this.isInicializandoGPS = isInicializandoGPS;
    }

    public String getLocationGPS() {
        return locationGPS;
    }

    public void setLocationGPS(String locationGPS) {
        this.locationGPS = locationGPS;
    }

    //get e set dos dados do dispositivo
    public String getSoDispositivo() {
        return soDispositivo;
    }

    public void setSoDispositivo(String soDispositivo) {
        this.soDispositivo = soDispositivo;
    }

    public String getSerialDispositivo() {
        return serialDispositivo;
    }

    public void setSerialDispositivo(String serialDispositivo) {
        this.serialDispositivo = serialDispositivo;
    }

    public String getModelDispositivo() {
        return modelDispositivo;
    }

    public void setModelDispositivo(String modelDispositivo) {
        this.modelDispositivo = modelDispositivo;
    }

    //get e set dos dados do chip
    public boolean isFlagSimCard() {
        return flagSimCard;
    }

    public void setFlagSimCard(boolean flagSimCard) {
        this.flagSimCard = flagSimCard;
    }

    public String getSimCardSerialNumber() {
        return simCardSerialNumber;
    }

    public void setSimCardSerialNumber(String simCardSerialNumber) {
        this.simCardSerialNumber = simCardSerialNumber;
    }

    public String getSimCardLineNumber() {
        return simCardLineNumber;
    }

    public void setSimCardLineNumber(String simCardLineNumber) {
        this.simCardLineNumber = simCardLineNumber;
    }


    /**
     * Returns the stored lock, or null if never set; it does not report whether the lock is
     * currently held.
     */
    public PowerManager.WakeLock getWakeLock() {
        return wakeLock;
    }

    public void setWakeLock(PowerManager.WakeLock wakeLock) {
        this.wakeLock = wakeLock;
    }

    //get e set dados de acelerometro e gysiroscopio
    public String getAccelerometerCoordinate() {
        return accelerometerCoordinate;
    }

    public void setAccelerometerCoordinate(String accelerometerCoordinate) {
        this.accelerometerCoordinate = accelerometerCoordinate;
    }

    public String getGyroscopeCoordinate() {
        return gyroscopeCoordinate;
    }

    public void setGyroscopeCoordinate(String gyroscopeCoordinate) {
        this.gyroscopeCoordinate = gyroscopeCoordinate;
    }


    public AlertDialog getAlertAguarde() {
        return alertAguarde;
    }

    public void setAlertAguarde(AlertDialog alertAguarde) {
        this.alertAguarde = alertAguarde;
    }

    public String getLatitudeGPS() {
        return latitudeGPS;
    }

    public void setLatitudeGPS(String latitudeGPS) {
        this.latitudeGPS = latitudeGPS;
    }

    public String getLongitudeGPS() {
        return longitudeGPS;
    }

    public void setLongitudeGPS(String longitudeGPS) {
        this.longitudeGPS = longitudeGPS;
    }
}
