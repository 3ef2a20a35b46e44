/*
 * Answers questions about the device: whether location providers and a data network are on, the
 * Android ID, and a SIM identifier. It also runs a background wait for a GPS location. The VOs are
 * taken from BaseApplication once, in the constructor. controlaAtivacaoGPS polls the
 * DispositivoVO's location and initialising flag from a separate thread, so code elsewhere that
 * sets those fields is what ends the wait. validaSimcardOK builds on getDadosSimcard and turns any
 * failure into a SimCardException.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.DispositivoVO;
import br.com.solsaza.rpc.android.core.data.vo.ResponseVO;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.exception.SimCardException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;

import org.apache.commons.lang.StringUtils;

/**
 * Responsável por processar tarefas que necessitem de informações acerca da
 * configuração do Android ou hardware do mesmo.
 */
public class DispositivoService implements SensorEventListener {

    private final String TAG = getClass().getSimpleName();

    //---------------------------------
    //region - RECARGA
    private BaseApplication mBaseApplication;
    //endregion

    //---------------------------------
    //region - VO
    private AplicacaoVO mAplicacaoVO;
    /**
     * Shared through BaseApplication; the thread in controlaAtivacaoGPS reads its location string
     * and GPS flag and clears the flag.
     */
    private DispositivoVO mDispositivoVO;
    //endregion

    /**
     * Construtor padrão.
     *
     * @param baseApplication
     */
    public DispositivoService(BaseApplication baseApplication) {
        this.mBaseApplication = baseApplication;
        this.mAplicacaoVO = mBaseApplication.getAplicacaoVO();
        this.mDispositivoVO = mBaseApplication.getDispositivoVO();
    }

    //region - Método(s) Controle GPS

    /**
     * Responsável por acionar o serviço de GPS.
     *
     * @return Flag de status.
     */
    public boolean startGpsService() {
        // [1] - Localiza o gerenciador GPS
        LocationManager lm = (LocationManager) mAplicacaoVO.getActivity().getSystemService(Context.LOCATION_SERVICE);

        // [2] - Coleta informações de estado
        boolean gps_enabled = (lm != null ? lm.isProviderEnabled(LocationManager.GPS_PROVIDER) : false);
        boolean network_enabled = (lm != null ? lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) : false);

        // [3] - Verifica estado de recursos
        if (!gps_enabled && !network_enabled) {
            // Both provider states are read before the settings screen opens, so the return value
            // reflects the state at call time, not any change the user makes there. A null
            // LocationManager counts as both providers being off, which opens location settings
            // from the AplicacaoVO's activity.
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            mAplicacaoVO.getActivity().startActivity(intent);

        }
        // [4] - Retorna estado de recursos
        return gps_enabled || network_enabled;
    }

    /**
     * Responsável por controlar a ativação do GPS.
     *
     * @param activity       Activity de chamada.
     * @param classeCallback Classe callback.
     * @param bundle         Informações adicionais.
     */
    public void controlaAtivacaoGPS(final Activity activity, final String classeCallback, final Bundle bundle) {
        // Does nothing unless DispositivoVO already reports GPS initialisation in progress;
        // otherwise the work runs on a new thread and the method returns at once.
        if (mDispositivoVO.isInicializandoGPS()) {
            Runnable countDownTimer = () -> {
                // [1] - Inicia o contador
                long tempoInicial = SystemClock.elapsedRealtime();
                long tempoAtual = SystemClock.elapsedRealtime();

                // [2] - Aguarda antes da primeira verificação
                try {
                    // A one-second grace period before polling starts; an interrupt only cuts it
                    // short and is logged.
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {
                    RecargaLog.logging(getClass().getSimpleName(), "ERRO: " + ex.getMessage(), ex);
                }

                // [3] - Tenta localizar o GPS ativo
                try {
                    // Polls once a second while no location is known (null or ";"), the flag is
                    // still set, and less than 30000 ms have passed on the elapsedRealtime clock.
                    // Clearing the flag elsewhere ends the wait early.
                    while (((mDispositivoVO.getLocationGPS() == null) || (mDispositivoVO.getLocationGPS().equals(";")))
                            && mDispositivoVO.isInicializandoGPS() && (tempoAtual - tempoInicial) < 30000L) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ex) {
                            RecargaLog.logging(getClass().getSimpleName(), "ERRO: " + ex.getMessage(), ex);
                        }
                        tempoAtual = SystemClock.elapsedRealtime();
                    }
                } catch (NullPointerException nullEx) {
                    // A NullPointerException during polling is logged, and the code moves on to
                    // the time check with the last measured time.
                    RecargaLog.logging(getClass().getSimpleName(), "ERRO: " + nullEx.getMessage(), nullEx);
                }

                // [4] - Verifica comparação deslocamento
                if ((tempoAtual - tempoInicial) <= 30000L) {
                    if (mDispositivoVO.isInicializandoGPS() && mDispositivoVO.getLocationGPS() != null && (!mDispositivoVO.getLocationGPS().equals(";"))) {
                        // Desabilita corrente uso POSITION
                        mDispositivoVO.setInicializandoGPS(false);
                    } else {
                        mDispositivoVO.setInicializandoGPS(false);
                    }
                } else { // FALHA!
                    mDispositivoVO.setInicializandoGPS(false);
                    try {

                        throw new RecargaException("Falha no controle de ativação GPS!");
                    } catch (RecargaException e) {
                        RecargaLog.logging(TAG, "controlaAtivacaoGPS: Falha no controle de ativação GPS!", e);
                    }
                }
            };
            new Thread(countDownTimer).start();
        }
    }

    //endregion

    //region - Método(s) de Verificação


    /**
     * Responsável por verificar a rede de dados ativa.
     *
     * @param activity
     * @return
     */
    public Boolean hasActiveNetwork(Activity activity) {
        ConnectivityManager connManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A type with no NetworkInfo counts as not connected, and "connecting" also counts as
        // active, so the method can return true before the link is usable.
        if ((mobileInfo == null) && (wifiInfo == null)) {
            // Both are null.
            return false;
        } else {
            // At least one is not null, so check whether it is connected.
            return (mobileInfo != null && mobileInfo.isConnectedOrConnecting())
                    || (wifiInfo != null && wifiInfo.isConnectedOrConnecting());
        }
    }

    /**
     * Responsável por inicializar o serviço GPS.
     *
     * @return
     */
    public boolean inicializarServicoGps(Activity activity) {
        // [1] - Localiza o gerenciador GPS
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

        // [2] - Coleta informações de estado
        boolean gps_enabled = (lm != null ? lm.isProviderEnabled(LocationManager.GPS_PROVIDER) : false);
        // startGpsService runs first in the return expression and so is always called, which may
        // open the location settings screen. The states read here from the given activity matter
        // only when it returns false.
        boolean network_enabled = (lm != null ? lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) : false);

        // [3] - Verifica estado de recursos
        return startGpsService() || gps_enabled || network_enabled;
    }

    //endregion

    //region - Método(s) Get

    /**
     * Responsável por coletar o DeviceId.
     *
     * @return código de referência.
     */
    public String getDeviceId() {
        // [1] - DECLARAÇÃO
        TelephonyManager mTelephonyManager;

        // [2] - INICIALIZAÇÃO
        mTelephonyManager = (TelephonyManager) mBaseApplication.getSystemService(Context.TELEPHONY_SERVICE);

        // [3] - Verifica disponibilidade do número UID
        try {
            // Reads ANDROID_ID through the application's content resolver.
            return Settings.Secure.getString(mBaseApplication.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ex) {
            RecargaLog.logging(TAG, ex.getMessage(), ex);


            // [4] - Retorna número DeviceID gerado
            return Settings.Secure.getString(mBaseApplication.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }

    public String getDadosSimcard() throws RecargaException {
        String valor = "";
        TelephonyManager mTelephonyManager;

        mTelephonyManager = (TelephonyManager) mBaseApplication.getSystemService(Context.TELEPHONY_SERVICE);

        try {
            mTelephonyManager.getSimState();
            valor = mTelephonyManager.getSimSerialNumber();
            // The serial number is used only when it is non-empty and not "UNKNOWN", compared
            // ignoring case. Otherwise the carrier id and name are joined, so id 7 with name N
            // gives "7 - N".
            if (!StringUtils.isEmpty(valor) && (!valor.equalsIgnoreCase("UNKNOWN"))) {
                return valor;
            }

            valor = mTelephonyManager.getSimCarrierId() + " - " + mTelephonyManager.getSimCarrierIdName();

            return valor;
        } catch (Exception ex) {
            RecargaLog.logging(TAG, ex.getMessage(), ex);
            // Any exception from the serial lookup, for example a SecurityException when the
            // permission is missing, falls back to the carrier string. A RecargaException is
            // thrown only when that fallback also fails.
            try {
                valor = mTelephonyManager.getSimCarrierId() + " - " + mTelephonyManager.getSimCarrierIdName();
            } catch (Exception e) {
                RecargaLog.logging(TAG, e.getMessage(), e);
                throw new RecargaException(e);
            }
        }

        return valor;
    }

    //endregion

    /**
     * EXTENSÃO
     *
     * @throws RecargaException
     */
    public void registraSensor() throws RecargaException {
    }

    public void disableSensor() throws RecargaException {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public boolean validaSimcardOK() throws SimCardException {
        ResponseVO response = null;

        boolean valorRetorno = false;

        try {
            // Every path of getDadosSimcard that does not throw returns a non-empty string, since
            // the carrier form always contains " - ", so this is true unless an exception occurs.
            valorRetorno = StringUtils.isNotEmpty(getDadosSimcard());
        } catch (Exception ex) {
            // Any failure, not only a missing SIM, is reported with the insert-a-SIM message as
            // the SimCardException text, and the original exception is not attached.
            response = new ResponseVO(Integer.valueOf(9917), mBaseApplication.getString(R.string.msg_por_favor_insira_um_simcard), Integer.valueOf(-1));

            throw new SimCardException(response.descricaoErro);
        }

        return valorRetorno;
    }


}
