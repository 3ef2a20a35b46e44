package br.com.solsaza.rpc.android.core.view.progresso;

import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

/**
 * Contrato da tela de progresso do cadastro ({@link ProgressoCadastroActivity}).
 */
public interface ProgressoView extends BaseContract.BaseView {
}
