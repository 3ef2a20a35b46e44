/*
 * Test screen that reuses the activity_saldo layout to try out NFC card reading and the receipt
 * screen. NFCService turns reading on in onResume and off in onPause, so cards are read only while
 * this screen is in the foreground. The exit button goes back to HomeActivity. The validate button
 * builds a SaldoCartaoVO with a fixed sample receipt text and opens it in a ReciboFragment.
 * permiteLerCartaoNestaActivity returns true for the base activity's card-reading check.
 */
package br.com.solsaza.rpc.android.core.view.nfc.teste;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.SaldoCartaoVO;
import br.com.solsaza.rpc.android.core.iteractor.service.NFCService;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.nfc.DialogDoisBotoes;
import br.com.solsaza.rpc.android.core.view.nfc.ReciboFragment;

public class SaldoTesteActivity extends BaseActivity {

    private NFCService mNfcService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_saldo);
        // mBaseApplication is not declared in this class, so it comes from BaseActivity. It is set
        // here before NFCService needs it.
        mBaseApplication = (BaseApplication) getApplicationContext();
        // Created once per activity instance and used by both onResume and onPause.
        mNfcService = new NFCService(mBaseApplication);

        mBaseApplication = (BaseApplication) getApplicationContext();

        AppCompatTextView btnSair = (AppCompatTextView)findViewById(R.id.btn_default_sair_id);
        AppCompatTextView header = findViewById(R.id.text_header_default_id);
        CustomBtnBgBlue btnValidaPedido = findViewById(R.id.bt_valida);

        header.setText("Testando Magaton");


        //EVENTO BOTAO SAIR
        btnSair.setOnClickListener(view -> {
            openActivity(SaldoTesteActivity.this, HomeActivity.class, true, null);
        });

        // A two-button dialog listener whose callbacks build a toast labelled with the button
        // number.
        DialogDoisBotoes.DialogDoisBotoesListener mListener = new DialogDoisBotoes.DialogDoisBotoesListener() {
            @Override
            public void onClickBotaoUm(DialogFragment dialogFragment) {
                Toast.makeText(SaldoTesteActivity.this, "Botao 1", Toast.LENGTH_LONG);

            }

            @Override
            public void onClickBotaoDois(DialogFragment dialogFragment) {
                Toast.makeText(SaldoTesteActivity.this, "Botao 2", Toast.LENGTH_LONG);
            }

        };

        btnValidaPedido.setOnClickListener(view -> {
            Bundle args = new Bundle();

            // The VO is typed with the application's own type enum from the current application
            // VO.
            SaldoCartaoVO vo = new SaldoCartaoVO(mBaseApplication.getAplicacaoVO().getTipoAplicacaoEnum());
            // A fixed multi-line receipt is used as the receipt body, so the receipt screen can
            // show content without a real recharge.
            vo.setReciboTransacao("\n" +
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
                    "http://sptrans.com.br/recibo\n");
            // The VO goes to ReciboFragment through its newInstance factory.
            ReciboFragment fragment = ReciboFragment.newInstance(vo);
            fragment.setArguments(args);
            openFragment(fragment, false);

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with nfcDisable in onPause, so reading stays on only between resume and pause.
        mNfcService.nfcEnable(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mNfcService.nfcDisable(this);
    }

    @Override
    protected boolean permiteLerCartaoNestaActivity() {
        // True means the base activity's card-reading check allows reads on this screen.
        return true;
    }
}
