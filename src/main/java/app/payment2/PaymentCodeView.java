/*
 * Callbacks through which PaymentCodePresenter reports a failure message or success to its screen.
 */
package app.payment2;

import base.BaseView;

public interface PaymentCodeView extends BaseView {

    /**
     * Receives the text to show, either a server-supplied description or a local fallback string.
     */
    void falhaComunicaoServidor(String message);

    void onPaymentCodeSuccess();
}
