/*
 * Callbacks the presenter uses to update the payment list screen: progress from BaseContract.BaseView, the
 * empty state, the list contents, list visibility and error text.
 */
package br.com.solsaza.rpc.android.core.view.pagamento;

import br.com.solsaza.rpc.android.core.data.vo.FormaPagamentoVO;
import br.com.solsaza.rpc.android.core.view.basecontract.BaseContract;

import java.util.List;

public interface FormasPagamentoView extends BaseContract.BaseView {

    void exibirVazio(boolean vazio);

    void exibirFormasPagamento(List<FormaPagamentoVO> formasPagamento);

    void exibirRecyclerView(boolean exibir);

    void exibirErro(String erro);
}
