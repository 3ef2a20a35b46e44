/*
 * Continues after a card is read over NFC. It builds a ticket from the fragment's card balance
 * data and stores it as the selected ticket on the shared app data. Then it either asks the user
 * where to validate or goes straight to the location permission check.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import android.view.View;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.data.vo.BilheteVO;
import br.com.solsaza.rpc.android.core.view.DialogFactory;

public final class CardReadClickListener implements View.OnClickListener {

    public final SaldoNfcFragment fragment;

    @Override
    public final void onClick(View view) {

        BilheteVO bilhete;
        bilhete = new BilheteVO();

        // Without card info, only the external card number is available and no card type is set.
        // With card info, both the logical number and the card type come from it.
        if(fragment.saldoCartao.getInfoCartao() == null)
            bilhete.setNumeroCartao(String.valueOf(fragment.saldoCartao.getNumeroExternoCartao()));

        else {
            bilhete.setNumeroCartao(String.valueOf(fragment.saldoCartao.getInfoCartao().numeroLogico));
            bilhete.setIdTipoCartao(String.valueOf(fragment.saldoCartao.getInfoCartao().tipoCartao));
        }
        bilhete.setApelido("Lido via NFC");
        fragment.appData.setBilheteSelecionado(bilhete);
        // When phone validation is active, the popup's TerminalValidationCallback records the
        // answer in validarNoCelular and then runs the same permission check. Either way the flow
        // ends in checkLocationPermission with false, false.
        if (fragment.validacaoHelper.isValidacaoCelularAtiva())
        {
            fragment.appData.setBilheteSelecionado(bilhete);

            DialogFactory.create(
                    fragment.getActivity(),
                    R.layout.layout_popup_permissao,
                    false,
                    new ValidationDialogBinder(new TerminalValidationCallback(fragment))
            ).show();
        }
        else fragment.checkLocationPermission(fragment.getActivity(),false, false);
    }

    public CardReadClickListener(SaldoNfcFragment fragment) {
        this.fragment = fragment;
    }

}
