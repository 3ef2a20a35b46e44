/*
 * Reads device and SIM identifiers through TelephonyManager, Build and secure settings, choosing a
 * source by API level and falling back when one is missing or blocked. getSimSerial feeds
 * hasSimCard, which turns any failure into a SimCardException with a user-facing message, while
 * getDeviceId never throws and ends at ANDROID_ID. The SensorEventListener callbacks are empty, so
 * registering this class for sensors has no effect.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.ResponseVO;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.exception.SimCardException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;

import org.apache.commons.lang.StringUtils;

public class DeviceInfoProvider implements SensorEventListener {
    private BaseApplication application;
    private final String logTag = DeviceInfoProvider.class.getSimpleName();

    public DeviceInfoProvider(BaseApplication application) {
        this.application = application;
        application.getAplicacaoVO();

        this.application.getDispositivoVO();
    }

    @SuppressLint("MissingPermission")
    public String getSimSerial() throws RecargaException {
        String serial = null;

        int apiLevel = Build.VERSION.SDK_INT;
        TelephonyManager telephonyManager = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            boolean isSimAvaliable = telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
            serial = telephonyManager.getSimSerialNumber();
            if (StringUtils.isEmpty(serial) || serial.equalsIgnoreCase("UNKNOWN")) {
                if (apiLevel >= 28) {
                    serial = telephonyManager.getSimCarrierId() + " - " + telephonyManager.getSimCarrierIdName();
                } else if (isSimAvaliable) {
                    serial = String.valueOf(telephonyManager.getSimState());
                }
            }
        } catch (Exception e) {
            RecargaLog.logging(logTag, e.getMessage(), e);
            // A thrown lookup, such as a SecurityException without phone permission, is logged. On
            // API 28 and up the carrier id is tried instead and a second failure becomes a
            // RecargaException, while older versions return whatever serial held, possibly null.
            if (apiLevel >= 28) {
                try {
                    serial = telephonyManager.getSimCarrierId() + " - " + telephonyManager.getSimCarrierIdName();
                } catch (Exception ee) {
                    RecargaLog.logging(logTag, ee.getMessage(), ee);
                    throw new RecargaException(ee);
                }
            }
        }
        return serial;
    }

    @SuppressLint("MissingPermission")
    public String getDeviceId() {

        String deviceId = null;

        TelephonyManager telephonyManager = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            switch (Build.VERSION.SDK_INT) {
                case Build.VERSION_CODES.JELLY_BEAN:
                case Build.VERSION_CODES.JELLY_BEAN_MR1:
                case Build.VERSION_CODES.JELLY_BEAN_MR2:
                case Build.VERSION_CODES.KITKAT:
                case Build.VERSION_CODES.KITKAT_WATCH:
                case Build.VERSION_CODES.LOLLIPOP:
                case Build.VERSION_CODES.LOLLIPOP_MR1:
                case Build.VERSION_CODES.M:
                    deviceId = telephonyManager.getDeviceId();

                    if (deviceId == null) {
                        throw new Exception();
                    }

                    break;

                case Build.VERSION_CODES.N:
                case Build.VERSION_CODES.N_MR1:
                case Build.VERSION_CODES.O:
                case Build.VERSION_CODES.O_MR1:

                    try {
                        deviceId = Build.SERIAL;
                    } catch (Exception e1) {
                        throw new Exception(e1);
                    }

                    if (deviceId == null || deviceId.equalsIgnoreCase("UNKNOWN")) {
                        throw new Exception();
                    }

                    break;

                default:
                    deviceId = Settings.Secure.getString(application.getContentResolver(),
                            Settings.Secure.ANDROID_ID);
            }

        } catch (Exception e) {
            RecargaLog.logging(logTag, e.getMessage(), e);
            deviceId = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceId;
    }

    /**
     * The result is StringUtils.c applied to the serial. Any exception from getSimSerial,
     * including its RecargaException, is replaced by a SimCardException carrying the localized
     * insert-a-SIM message; the ResponseVO is built only to supply that text.
     */
    public boolean hasSimCard() throws SimCardException {
        boolean isSim;
        try {
            isSim = StringUtils.isNotEmpty(getSimSerial());
        } catch (Exception e) {
            ResponseVO responseVO = new ResponseVO(Integer.valueOf(9917), application.getString(R.string.msg_por_favor_insira_um_simcard), -1);
            throw new SimCardException(responseVO.descricaoErro);
        }
        return isSim;
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }
}
