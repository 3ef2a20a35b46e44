package br.com.solsaza.rpc.android.core.data.callback;

import br.com.solsaza.rpc.android.core.utils.FacebookGraphUserInfo;

import com.facebook.GraphRequest;

/**
 * CallBack Customizado da resposta da permissão do Facebook
 */
public interface GraphResponseCallBack extends GraphRequest.GraphJSONObjectCallback {

	/**
	 * Overloads rather than replaces the Facebook Graph onCompleted, so implementors must supply
	 * both.
	 */
	void onCompleted(FacebookGraphUserInfo facebookUserInfo);
	void onError(Throwable cause);
}
