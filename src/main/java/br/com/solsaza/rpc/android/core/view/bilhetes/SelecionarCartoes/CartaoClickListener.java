/*
 * Handles a tap on one card row. It reads the card id and casts the adapter's listener back to
 * SelecionarCartao. For two ids it then sets the application's first-access flag and starts
 * GridBilheteActivity.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes.SelecionarCartoes;

import android.content.Intent;
import android.view.View;

import br.com.solsaza.rpc.android.core.data.vo.ImageGridVO;
import br.com.solsaza.rpc.android.core.view.bilhetes.GridBilheteActivity;

class CartaoClickListener implements View.OnClickListener {
    final CartoesAdapter adapter;
    final ImageGridVO vo;

    CartaoClickListener(CartoesAdapter adapter, ImageGridVO vo) {
        this.adapter = adapter;
        this.vo = vo;
    }

    @Override
    public void onClick(View v) {
        CartoesAdapter.CartaoSelectionListener listener = adapter.listener;
        int idCartao = vo.getIdCartao();
        // Throws ClassCastException if the adapter was built with any listener other than a
        // SelecionarCartao.
        SelecionarCartao cartao = (SelecionarCartao) listener;
        Intent destinatario = new Intent(cartao, GridBilheteActivity.class);
        // only the card ids 10 and 3 open the ticket grid
        if (idCartao == 10) {
            // The flag is set before startActivity, so it is already in place when the grid opens.
            // Ids other than the two listed leave the flag unchanged and start nothing.
            cartao.app.setPrimeiroAcesso(true);
            cartao.startActivity(destinatario);
        } else if (idCartao == 3) {
            cartao.app.setPrimeiroAcesso(false);
            cartao.startActivity(destinatario);
        }
    }
}
