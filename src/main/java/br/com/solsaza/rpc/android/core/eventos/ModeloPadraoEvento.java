/*
 * Builds a Bundle of generic context from BaseApplication, adds the caller's parameters and sends
 * it to Firebase Analytics under the given event name. Unlike ModeloEventoParse, it keys most
 * values with Eventos.GenericParams constants and stores the terminal id as text. It also adds the
 * user id and an optional status and error message, and it writes the bundle to the log instead of
 * returning it. As a side effect, it clears the application's long-click flag.
 */
package br.com.solsaza.rpc.android.core.eventos;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Inicializado parâmetros para realização do control do determinado evento
 * do Firebase Analytics
 */
public final class ModeloPadraoEvento {

    private final static String TAG = ModeloPadraoEvento.class.getSimpleName();
    /**
     * A execução tem como objetivo inicializar o bundle e carregar os parâmetro genérico,
     * sendo todo parâmetro específico adicionado no objeto params. No objeto params
     * é escolhido o nome e valor próprio com cada tela/componente.
     * @param baseApplication
     * @param activity
     * @param eventName
     * @param params
     */
    public static void execute(BaseApplication baseApplication, Activity
     activity,
     String eventName, HashMap<String, String> params){
        // The instance comes from the Activity passed in, and the same instance is used for the
        // single logEvent call at the end.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance
                (activity);
        final Bundle dataBundle = new Bundle();
        // The value starts empty, so id_usuario is present in every bundle. It is filled only when
        // startup user data exists, and the += turns the id into text.
        String idUsuario = "";
        if(baseApplication.getUsuarioVO().getDadosUsuarioInicializacao()!=null)
            idUsuario+=baseApplication.getUsuarioVO().getDadosUsuarioInicializacao()
                    .dadosUsuario.getIdUsuario();

        dataBundle.putString(Eventos.GenericParams.data_hora_acao,
                GetFormatDate.execute());
        dataBundle.putString(Eventos.GenericParams.id_terminal,
                String.valueOf(baseApplication.getIdTerminal()));
        dataBundle.putString(Eventos.GenericParams.modelo_dispositivo,
                baseApplication.getDispositivoVO().getModelDispositivo());
        dataBundle.putString(Eventos.GenericParams.acelerometro,
                baseApplication.getAcelerometer());
        dataBundle.putString(Eventos.GenericParams.giroscopio,
                baseApplication.getGyroscopter());
        dataBundle.putString(Eventos.GenericParams.geo_localizacao,
                baseApplication.getLatitude()+";"+baseApplication.getLongitude());
        dataBundle.putString(Eventos.GenericParams.id_usuario,
                idUsuario);
        // Status and error message are optional: a null value skips the key entirely instead of
        // storing null. These two keys come from string resources, not from GenericParams.
        if(baseApplication.getMsgErro()!=null) {
            dataBundle.putString(activity.getString(R.string.fb_param_msg_erro),
                    baseApplication.getMsgErro());
        }
        if(baseApplication.getStatus()!=null) {
            dataBundle.putString(activity.getString(R.string.fb_param_status),
                    baseApplication.getStatus());
        }
        // The flag is cleared here, but no long-click value is added to this bundle.
        baseApplication.setLongClick(false);

        dataBundle.putString(Eventos.GenericParams.versao_app,
                    baseApplication.getVersionName());

        // A null map is treated as empty, so the event is still sent with only the generic values.
        if(params==null) params = new HashMap <>();

        Set <Map.Entry <String, String>> set = params.entrySet();
        Iterator <Map.Entry <String, String>> iterator = set.iterator();
        while(iterator.hasNext()) {
            Map.Entry <String, String> mapEntry =
                    (Map.Entry <String, String>) iterator.next();
            // Caller entries go in last and replace any generic key with the same name; for
            // example, passing id_usuario overrides the looked-up user id.
            dataBundle.putString(mapEntry.getKey(), mapEntry.getValue());
        }

        // The event name is passed to Firebase as given; this method does not check it.
        mFirebaseAnalytics.logEvent(eventName, dataBundle);

        Log.w(TAG,"dataBundle: "+dataBundle.toString());
    }
}
