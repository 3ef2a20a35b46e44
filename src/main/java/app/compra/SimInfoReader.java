/*
 * Reads SIM and device identifiers from TelephonyManager, Build and Settings.Secure, falling back
 * to other sources when the first is empty or throws. getSimSerial yields the SIM serial or a
 * carrier-based substitute. hasSimCard turns that result into a boolean or a SimCardException.
 * getDeviceId picks a source by API level, with android_id as the last resort. The sensor
 * callbacks do nothing.
 */
package app.compra;

import android.annotation.SuppressLint;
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

import text.StringChecks;

public final class SimInfoReader implements SensorEventListener {
    private BaseApplication app;
    private final String TAG = SimInfoReader.class.getSimpleName();

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
    }

    public SimInfoReader(BaseApplication application) {
        this.app = application;
        application.getAplicacao();
        this.app.getDispositivo();
    }

    @SuppressLint({"MissingPermission"})
    public final String getSimSerial() throws RecargaException {
        String str = null;
        TelephonyManager telephonyManager = (TelephonyManager) this.app.getSystemService("phone");
        try {
            boolean simReady = telephonyManager.getSimState() == 5;
            str = telephonyManager.getSimSerialNumber();
            if (StringChecks.isEmpty(str) || str.equalsIgnoreCase("UNKNOWN")) {
                if (Build.VERSION.SDK_INT >= 28) {
                    str = telephonyManager.getSimCarrierId() + " - " + telephonyManager.getSimCarrierIdName();
                } else if (simReady) {
                    str = String.valueOf(telephonyManager.getSimState());
                }
            }
        } catch (Exception e) {
            RecargaLog.logging(this.TAG, e.getMessage(), e);
            try {
                if (Build.VERSION.SDK_INT >= 28) {
                    str = telephonyManager.getSimCarrierId() + " - " + telephonyManager.getSimCarrierIdName();
                }
            } catch (Exception ex) {
                RecargaLog.logging(this.TAG, ex.getMessage(), ex);

                // The second failure is wrapped and thrown. Callers therefore see RecargaException
                // only when both attempts failed on API 28+.
                throw new RecargaException(ex);
            }
        }
        return str;
    }

    @SuppressLint({"MissingPermission"})
    public final String getDeviceId() {
        String str;
        TelephonyManager telephonyManager = (TelephonyManager) this.app.getSystemService("phone");
        try {
            switch (Build.VERSION.SDK_INT) {
                case 21:
                case 22:
                case 23:
                    str = telephonyManager.getDeviceId();
                    if (str == null) {
                        // Thrown only to reach the catch, which supplies the android_id fallback.
                        throw new Exception();
                    }
                    break;
                case 24:
                case 25:
                case 26:
                case 27:
                    try {
                        str = Build.SERIAL;
                    } catch (Exception ex) {
                        throw new Exception(ex);
                    }
                    if (str == null || str.equalsIgnoreCase("UNKNOWN")) {
                        throw new Exception();
                    }
                    break;
                default:
                    str = Settings.Secure.getString(this.app.getContentResolver(), "android_id");
                    break;
            }
        } catch (Exception e) {
            RecargaLog.logging(this.TAG, e.getMessage(), e);

            str = Settings.Secure.getString(this.app.getContentResolver(), "android_id");
        }
        return str;
    }

    /**
     * A null or empty serial returns false. Any exception from getSimSerial becomes a
     * SimCardException carrying the description of a ResponseVO built with code 9917 and the
     * msg_por_favor_insira_um_simcard string.
     */
    public final boolean hasSimCard() throws SimCardException {
        try {
            if (StringChecks.isNotEmpty(getSimSerial())) {
                return true;
            }
        } catch (Exception e) {
            throw new SimCardException(new ResponseVO(Integer.valueOf(9917), this.app.getString(R.string.msg_por_favor_insira_um_simcard), Integer.valueOf(-1)).descricaoErro);
        }
        return false;
    }
}
