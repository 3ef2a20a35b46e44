/*
 * Looks up the order-change screen's widgets once from an already inflated layout root. The
 * widgets the screen reads or wires later are kept as package-private fields. parentView,
 * notRecognizedButton and titleText are found only into locals and are not kept.
 */
package br.com.solsaza.rpc.android.core.view.resumo.pix;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;
import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;

import com.blackcat.currencyedittext.CurrencyEditText;

public final class AlterarPedidoViews {
    AppCompatButton backButton;
    CustomEditText cpfField;
    CustomBtnBgBlue cpfButton;
    CustomBtnBgBlue cnpjButton;
    TextView limitsLabel;
    AppCompatTextView headerText;
    AppCompatTextView exitButton;
    CustomEditText currentCpfField;
    CustomEditText currentValueField;
    /**
     * Unlike the CustomEditText fields, the new order value is entered through a currency-typed
     * input.
     */
    CurrencyEditText valueField;
    CustomBtnBgBlue submitButton;

    /**
     * The passed view must be the inflated root that contains every listed id; for an absent id,
     * findViewById returns null and that field stays null.
     */
    public AlterarPedidoViews(View view) {
        ConstraintLayout parentView = view.findViewById(R.id.constraintLayout73);
        AppCompatButton notRecognizedButton = view.findViewById(R.id.btn_esqsenha_n_reconheco_id);
        headerText = view.findViewById(R.id.text_header_default_id);
        exitButton = view.findViewById(R.id.btn_default_sair_id);
        AppCompatTextView titleText = view.findViewById(R.id.tituloViewAltPed);
        currentCpfField = view.findViewById(R.id.textCpfCnplAtual);
        cpfField = view.findViewById(R.id.edit_field_cpf_id);
        cpfButton = view.findViewById(R.id.bt_cpf);
        cnpjButton = view.findViewById(R.id.bt_cnpj);
        currentValueField = view.findViewById(R.id.textValorAtual);
        valueField = view.findViewById(R.id.tv_valor);
        limitsLabel = view.findViewById(R.id.lbl_val_max_min);
        submitButton = view.findViewById(R.id.btn_alterar_pedido_enviar);
        backButton = view.findViewById(R.id.btn_voltar_id);
    }
}
