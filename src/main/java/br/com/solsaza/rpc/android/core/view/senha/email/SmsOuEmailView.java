package br.com.solsaza.rpc.android.core.view.senha.email;

import br.com.solsaza.rpc.android.core.view.progress.ProgressView;

/**
 * View for the 'recover password' process
 */
public interface SmsOuEmailView extends ProgressView {


}
