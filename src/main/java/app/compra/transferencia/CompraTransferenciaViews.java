/*
 * Looks up every widget of the transfer and PIX form once from the inflated fragment view and
 * keeps them in package-private fields, which CompraTransferenciaFragment reads and changes
 * directly. The constructor must receive a view inflated from the layout that holds these ids. If
 * an id is missing, findViewById returns null, and the setVisibility call below would throw during
 * construction.
 */
package app.compra.transferencia;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;
import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;

public final class CompraTransferenciaViews {
    CustomBtnBgBlue btCnpj;
    CustomBtnBgBlue btCpf;
    ConstraintLayout clCpfCnpj;
    CustomEditText etAgencia;
    CustomEditText etConta;
    EditText etCpfCnpj;
    CustomEditText etNomeTitular;
    TextView tvLblInfo;
    TextView tvLblTitulo;
    TextView tvSubstitua;

    public CompraTransferenciaViews(View fragmentView) {
        ConstraintLayout clCompraTransferencia = (ConstraintLayout) fragmentView.findViewById(R.id.cl_compra_transferencia);
        clCpfCnpj = (ConstraintLayout) fragmentView.findViewById(R.id.cl_cpf_cnpj);
        btCpf = (CustomBtnBgBlue) fragmentView.findViewById(R.id.bt_cpf);
        btCnpj = (CustomBtnBgBlue) fragmentView.findViewById(R.id.bt_cnpj);
        etNomeTitular = (CustomEditText) fragmentView.findViewById(R.id.et_nome_titular);
        etAgencia = (CustomEditText) fragmentView.findViewById(R.id.et_agencia);
        etConta = (CustomEditText) fragmentView.findViewById(R.id.et_conta);
        // A plain EditText, unlike the other input fields, so the fragment attaches the
        // CpfCnpjMasks watcher to it as an ordinary TextWatcher and never sets next or focus-lost
        // hooks on it.
        etCpfCnpj = (EditText) fragmentView.findViewById(R.id.et_cpf_cnpj);
        tvLblInfo = (TextView) fragmentView.findViewById(R.id.tv_lbl_info);
        // The info label is made visible at construction. Its HTML text is filled in later by the
        // fragment from the payment method's popup message.
        tvLblInfo.setVisibility(View.VISIBLE);
        tvSubstitua = (TextView) fragmentView.findViewById(R.id.tv_substitua);
        tvLblTitulo = (TextView) fragmentView.findViewById(R.id.tv_lbl_titulo_transferencia);
    }
}
