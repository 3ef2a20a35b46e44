/*
 * Takes the URI carried by a deep-link Intent and returns its last piece in a one-entry map keyed
 * KEY_SMS or KEY_EMAIL. The value is the URI's last path segment, or failing that the third
 * slash-separated piece of the whole URI string. An sms scheme or host selects KEY_SMS without
 * checking the value; otherwise the value must match Android's e-mail pattern. Each missing or
 * unusable piece raises its own checked exception, so a caller gets either a filled map or an
 * exception.
 */
package br.com.solsaza.rpc.android.core.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;

import br.com.solsaza.exception.ParameterNotFoundException;
import br.com.solsaza.rpc.android.core.exception.DataFromUrlException;
import br.com.solsaza.rpc.android.core.exception.FalhaGetSmsOuEmailException;
import br.com.solsaza.rpc.android.core.exception.UriDataDeepLinkExecpetion;

import java.util.HashMap;

public class GetDadosDeepLink {

    public static final String KEY_EMAIL = "GetDadosDeepLink.EMAIL";

    public static final String KEY_SMS = "GetDadosDeepLink.SMS";

    public static HashMap<String, String> execute(Intent intent)
            throws ParameterNotFoundException,
            DataFromUrlException,
            FalhaGetSmsOuEmailException,
            UriDataDeepLinkExecpetion {

        if (intent == null) {

            throw new ParameterNotFoundException("instância intent não pode ser nulo");
        }

        final Uri data = intent.getData();

        if (data == null) {

            throw new UriDataDeepLinkExecpetion("instância getDescFormaPagamentoPedido está nulo");
        }

        // A URI with no path segments, such as one made only of scheme and authority, gives null
        // here.
        String lastDataFromUrl = data.getLastPathSegment();

        if (lastDataFromUrl == null) {

            final String dataFormUrl = data.toString();

            String[] strings = dataFormUrl.split("/");

            if ((strings == null) || (strings.length == 0)) {

                throw new DataFromUrlException("LastDataFromUrl está vazio");
            }

            lastDataFromUrl = strings[2];
        }

        if (TextUtils.isEmpty(lastDataFromUrl)) {

            throw new DataFromUrlException("LastDataFromUrl está limpo");
        }

        // This rejects the URI only when both scheme and host are missing.
        if ((data.getScheme() == null) && (data.getHost() == null)) {

            throw new DataFromUrlException("getScheme() e getHost() está nulo");
        }

        final HashMap<String, String> mapDeepLink = new HashMap<>();

        final String scheme = data.getScheme();

        final String host = data.getHost();

        // contains on the scheme accepts both sms and smsto, while the host only has to start with
        // sms; this test runs before the e-mail test, so an sms link always wins.
        if (scheme.contains("sms") || host.startsWith("sms")) {

            mapDeepLink.put(KEY_SMS, lastDataFromUrl);

            return mapDeepLink;
        }

        // Anything that is neither an sms link nor a full e-mail match ends in
        // FalhaGetSmsOuEmailException below.
        if (Patterns.EMAIL_ADDRESS.matcher(lastDataFromUrl).matches()) {

            mapDeepLink.put(KEY_EMAIL, lastDataFromUrl);

            return mapDeepLink;
        }

        throw new FalhaGetSmsOuEmailException("Falha ao tentar pegar dados DeepLink");
    }
}
