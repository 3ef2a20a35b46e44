/*
 * Builds a Bundle of per-event context read from BaseApplication: terminal id, time stamp, app
 * version, device model, NFC flag, screen name, sensor readings, location, long-click flag and
 * typing time. Its keys come from string resources. It then copies in the caller's pairs and
 * returns the bundle without sending it to Firebase Analytics. It reads and changes shared
 * application state: the typing counter may be rewritten and the long-click flag is cleared, so
 * two back-to-back calls give different results.
 */
package br.com.solsaza.rpc.android.core.eventos;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Inicializado parâmetros para realização do control do determinado evento
 * do Firebase Analytics
 */
public class ModeloEventoParse {

    /**
     * A execução tem como objetivo inicializar o bundle e carregar os parâmetro genérico,
     * sendo todo parâmetro específico adicionado no objeto params. No objeto params
     * é escolhido o nome e valor próprio com cada tela/componente.
     * @param baseApplication
     * @param activity
     * @param params
     */
    public static Bundle execute(BaseApplication baseApplication, Activity activity,
                          HashMap<String, String> params){
        Bundle bundle = new Bundle();
        bundle.putInt (activity.getString(R.string.fb_param_id_terminal), (int)
                baseApplication.getIdTerminal());
        bundle.putString (activity.getString (R.string.fb_param_data_hora_acao),
                GetFormatDate.execute());
        bundle.putString(activity.getString(R.string.fb_param_versao_app),
                baseApplication.getVersionName());
        bundle.putString(activity.getString(R.string.fb_param_modelo_dispositivo),
                baseApplication.getDispositivoVO().getModelDispositivo());
        // A flag of 1 becomes "OK"; any other number, including 0, becomes "NOK".
        bundle.putString(activity.getString(R.string.fb_param_nfc_compativel),
                baseApplication.flagNFCCompativel()==1 ? "OK" : "NOK");
        bundle.putString(activity.getString(R.string.fb_param_nome_tela),
                baseApplication.getNomeTela());
        bundle.putString(activity.getString(R.string.fb_param_acerometro),
                baseApplication.getAcelerometer());
        bundle.putString(activity.getString(R.string.fb_param_geo_localizacao),
                baseApplication.getLatitude()+";"+baseApplication.getLongitude());
        bundle.putBoolean(activity.getString(R.string.fb_param_long_click),
                baseApplication.getLongClick());
        bundle.putString(activity.getString(R.string.fb_param_giroscopio),
                baseApplication.getGyroscopter());
        // A positive counter is treated as a start time from SystemClock.elapsedRealtime() and
        // replaced by the elapsed span; for example, a start of 50000 ms and a current reading of
        // 53500 ms store 3500. A zero or negative counter is logged as it is. The span is written
        // back, so a later call sees the span, not the start time.
        if (baseApplication.getCountTimeEditField()>0)
            baseApplication.setCountTimeEditField(SystemClock.elapsedRealtime()-
                        baseApplication.getCountTimeEditField());
        bundle.putLong(activity.getString(R.string.fb_param_tempo_digit),
                baseApplication.getCountTimeEditField());

        // A null map is replaced by an empty one, so the result then holds only the generic
        // entries.
        if(params==null) params = new HashMap <String, String>();

        Set <Map.Entry <String, String>> set = params.entrySet();
        Iterator <Map.Entry <String, String>> iterator = set.iterator();
        while(iterator.hasNext()) {
            Map.Entry <String, String> mapEntry =
                    (Map.Entry <String, String>) iterator.next();
                // Caller pairs are written after the generic values, so a caller key equal to a
                // resource key overwrites that value; every caller value is stored as a String.
                bundle.putString(mapEntry.getKey(), mapEntry.getValue());
        }
        // The flag is cleared after being read, so a long click is reported in one bundle only.
        baseApplication.setLongClick(false);
        Log.w("","dataBundle: "+bundle.toString());
        return bundle;
    }
}
