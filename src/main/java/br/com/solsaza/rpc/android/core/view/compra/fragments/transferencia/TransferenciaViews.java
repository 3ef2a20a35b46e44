/*
 * Looks up the transfer form's widgets once in the inflated root it is given and keeps them in
 * package-visible fields, which CompraTransferenciaFragment reads and wires directly. Each id is
 * cast to the widget type the code expects, so a layout with a different widget type for an id
 * fails with a ClassCastException when the object is built.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.transferencia;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;
import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;

public class TransferenciaViews {
    CustomBtnBgBlue btCpf;
    CustomBtnBgBlue btCnpj;
    TextView substituaLabel;
    CustomEditText nomeTitular;
    CustomEditText agenciaField;
    CustomEditText contaField;
    ConstraintLayout cpfCnpjLayout;
    EditText cpfCnpjField;
    TextView infoLabel;

    public TransferenciaViews(View view) {
        ConstraintLayout clCompraTransferencia = (ConstraintLayout) view.findViewById(R.id.cl_compra_transferencia);
        cpfCnpjLayout = (ConstraintLayout) view.findViewById(R.id.cl_cpf_cnpj);
        btCpf = (CustomBtnBgBlue) view.findViewById(R.id.bt_cpf);
        btCnpj = (CustomBtnBgBlue) view.findViewById(R.id.bt_cnpj);
        nomeTitular = (CustomEditText) view.findViewById(R.id.et_nome_titular);
        agenciaField = (CustomEditText) view.findViewById(R.id.et_agencia);
        contaField = (CustomEditText) view.findViewById(R.id.et_conta);
        cpfCnpjField = (EditText) view.findViewById(R.id.et_cpf_cnpj);
        infoLabel = (TextView) view.findViewById(R.id.tv_lbl_info);
        // The info label is made visible whenever the views are bound, whatever its state in the
        // layout.
        infoLabel.setVisibility(View.VISIBLE);
        substituaLabel = (TextView) view.findViewById(R.id.tv_substitua);
    }
}
