/*
 * Handles a tap on one ticket row by asking ProdataCardConsulta to query that card through the
 * adapter's activity. If the query starts without a signature error, it stores the card number and
 * row position in the shared application.
 */
package br.com.solsaza.rpc.android.core.view.home;

import android.view.View;

import br.com.solsaza.rpc.android.core.data.vo.BilheteVO;
import br.com.solsaza.rpc.android.core.exception.GenerateSignatureException;
import br.com.solsaza.rpc.android.core.iteractor.service.ProdataCardConsulta;

class BilheteClickListener implements View.OnClickListener {

    final BilheteAdapter adapter;
    final BilheteVO bilhete;
    final int position;
    ProdataCardConsulta assinador;

    BilheteClickListener(final BilheteAdapter adapter, final BilheteVO bilhete, final int position) {
        this.adapter = adapter;
        this.bilhete = bilhete;
        this.position = position;
        // Each listener gets its own ProdataCardConsulta built from the adapter's application and
        // aplicacao.
        assinador = new ProdataCardConsulta(adapter.application, adapter.aplicacao);
    }

    @Override
    public void onClick(View v) {
        try {
            // If consultarCartao throws GenerateSignatureException, the two setters below are
            // skipped, so the application keeps the previous screen and position.
            assinador.consultarCartao(bilhete.getNumeroCartao(), adapter.activity);
            adapter.application.setTela(bilhete.getNumeroCartao());
            adapter.application.setPosicao(position);

        } catch (GenerateSignatureException e) {
            e.printStackTrace();
        }
    }
}
