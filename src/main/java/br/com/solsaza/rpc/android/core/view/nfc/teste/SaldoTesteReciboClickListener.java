/*
 * Click handler for the NFC test screen's validate button. It builds a SaldoCartaoVO for the
 * application's current type and fills its receipt text with a fixed sample recharge receipt. It
 * then opens that VO in a ReciboFragment through the test activity, so the receipt screen can be
 * checked without a real card transaction.
 */
package br.com.solsaza.rpc.android.core.view.nfc.teste;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import br.com.solsaza.rpc.android.core.data.vo.SaldoCartaoVO;
import br.com.solsaza.rpc.android.core.view.nfc.ReciboFragment;

public final class SaldoTesteReciboClickListener implements View.OnClickListener {

    public final SaldoTesteActivity activity;

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // The application type is read from the activity's mBaseApplication, so the activity must
        // already have set that field in onCreate.
        SaldoCartaoVO _saldoCartaoVO = new SaldoCartaoVO(activity.mBaseApplication.getAplicacaoVO().getTipoAplicacaoEnum());
        // Fixed text in fixed-width rows, laid out the way a printed receipt would be; the receipt
        // screen shows it as given.
        String recibo = "\n" +
                "========================================\n" +
                "Terminal: 14478478  23/04/2020  15:11:48\n" +
                "Trans.: 1081388573         Estab.: 72341\n" +
                "Nr Cartao: 288267129      NSU: 602186283\n" +
                "Recarga - PASSE COMUM-WEB\n" +
                "Saldo Anterior:                     9,72\n" +
                "Valor Recarga: 1,00         Saldo: 10,72\n" +
                "\n" +
                "\n" +
                "Codigo Barras    89680000000 01000104000\n" +
                "                 06021862832 00423000000\n" +
                "\n" +
                "Para verificar sua recarga acesse:\n" +
                "http://transporte.example/recibo\n";
        _saldoCartaoVO.setReciboTransacao(recibo);
        Fragment fragment = ReciboFragment.newInstance(_saldoCartaoVO);
        fragment.setArguments(bundle);
        activity.openFragment(fragment, false);
    }

    public SaldoTesteReciboClickListener(SaldoTesteActivity activity) {
        this.activity = activity;
    }
}
