/*
 * Display contract the payment-forms presenter drives: it receives the form list and error text,
 * and switches between the list and the empty state, with progress inherited from BaseView.
 */
package app.payment;

import br.com.solsaza.rpc.android.core.data.vo.FormaPagamentoVO;

import java.util.List;

import base.BaseView;

public interface PaymentFormsView extends BaseView {
    void showPaymentForms(List<FormaPagamentoVO> paymentForms);

    void showError(String error);

    void setEmptyVisible(boolean visible);

    /**
     * Exibe ou oculta o recycler view.
     *
     * @param visible se {@code true} exibe, senão oculta
     */
    void exibirRecyclerView(boolean visible);
}
