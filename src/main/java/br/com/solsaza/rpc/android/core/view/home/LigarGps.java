package br.com.solsaza.rpc.android.core.view.home;

import android.content.Context;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

/**
 * Builds a fresh location request on every call and asks the device whether its location settings
 * satisfy it; the static fields are overwritten each time, so only the last call is kept.
 */
public class LigarGps {

    private static LocationRequest mLocationRequest;

    private static LocationSettingsRequest.Builder builder;

    private static Task<LocationSettingsResponse> mTask;


    public static Task<LocationSettingsResponse> createLocationRequest(Context context) {
        builder = new LocationSettingsRequest.Builder();
        mLocationRequest = new LocationRequest();
        // Cria as configurações de intervalo de atualização
        // para solicitações de localização
        mLocationRequest.setInterval(5000);
        //Define o intervalo de tempo mais rápido.
        // Envia dados de localização para o aplicativo
        // em intervalos menores (ou iguais) a esse intervalo.
        mLocationRequest.setFastestInterval(2000);
        //Pede prioridade de baixo consumo de energia.
        mLocationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
        //adiciona o pedido ao LocationRequest
        builder.addLocationRequest(mLocationRequest);
        // verifica as configurações de localização do aparelho
        SettingsClient client = LocationServices.getSettingsClient(context);
        // The returned task completes asynchronously; callers must attach listeners to learn
        // whether settings are adequate or need user resolution.
        mTask = client.checkLocationSettings(builder.build());
        return mTask;
    }

}
