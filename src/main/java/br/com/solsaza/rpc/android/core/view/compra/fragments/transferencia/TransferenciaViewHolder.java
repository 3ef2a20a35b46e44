/*
 * Holds the views of the transfer payment layout, looked up once in the constructor. It also
 * checks that branch and account are filled and fires the event raised when the screen is created.
 * CompraTransferenciaFragment reads the package-private fields directly to show, hide and fill
 * them.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.transferencia;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;
import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;

public class TransferenciaViewHolder {

    ConstraintLayout clCompraTransferencia;
    ConstraintLayout clCpfCnpj;
    CustomBtnBgBlue btCpf;
    CustomBtnBgBlue btCnpj;
    CustomEditText etNomeTitular;
    CustomEditText etAgencia;
    CustomEditText etConta;
    EditText etCpfCnpj;
    TextView tvInfo;
    TextView tvSubstitua;
    TextView tv_lbl_titulo_transferencia;

    /**
     * The info label is made visible here; the fragment sets its text afterwards.
     */
    public TransferenciaViewHolder(View view) {
        clCompraTransferencia = view.findViewById(R.id.cl_compra_transferencia);
        clCpfCnpj = view.findViewById(R.id.cl_cpf_cnpj);
        btCpf = view.findViewById(R.id.bt_cpf);
        btCnpj = view.findViewById(R.id.bt_cnpj);
        etNomeTitular = view.findViewById(R.id.et_nome_titular);
        etAgencia = view.findViewById(R.id.et_agencia);
        etConta = view.findViewById(R.id.et_conta);
        etCpfCnpj = view.findViewById(R.id.et_cpf_cnpj);
        tvInfo = view.findViewById(R.id.tv_lbl_info);
        tvInfo.setVisibility(View.VISIBLE);
        tvSubstitua = view.findViewById(R.id.tv_substitua);
        tv_lbl_titulo_transferencia = view.findViewById(R.id.tv_lbl_titulo_transferencia);
    }

    /**
     * Inputs are trimmed, so text made only of spaces counts as empty. Branch is checked first and
     * the method returns at the first failure, so at most one field gets an error and focus.
     */
    public boolean validarFields() {
        String agencia = etAgencia.getText().toString().trim();
        String conta = etConta.getText().toString().trim();
        if (TextUtils.isEmpty(agencia)) {
            etAgencia.setError("Agência");
            etAgencia.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(conta)) {
            etConta.setError("Número da conta");
            etConta.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Sends the SET_CONTA_TRANSF event through ModeloPadraoEvento with null as the last argument.
     */
    void eventoOnCreate(final BaseApplication baseApplication, final Activity activity) {
        ModeloPadraoEvento.execute(baseApplication, activity, "SET_CONTA_TRANSF", null);
    }

}
