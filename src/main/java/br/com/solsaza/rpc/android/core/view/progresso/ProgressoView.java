package br.com.solsaza.rpc.android.core.view.progresso;

import br.com.solsaza.rpc.android.core.view.BaseViewContract;

/**
 * Contrato da tela de progresso do cadastro ({@link ProgressoCadastroActivity}).
 */
public interface ProgressoView extends BaseViewContract.ProgressView {
}
