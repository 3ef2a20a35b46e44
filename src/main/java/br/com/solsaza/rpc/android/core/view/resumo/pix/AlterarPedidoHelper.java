/*
 * Holds the widget references for the order-change screen. Each one is looked up by id from the
 * root view passed in. The activity reads and writes these fields directly rather than through
 * methods. Fields not assigned in the constructor stay null.
 */
package br.com.solsaza.rpc.android.core.view.resumo.pix;

import android.app.Activity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;
import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;

import com.blackcat.currencyedittext.CurrencyEditText;

public class AlterarPedidoHelper {

    ConstraintLayout mHeader;
    AppCompatButton mBtnNaoReconhecoEmailNumero;
    AppCompatTextView mTextHeader,mBtnSair;
    AppCompatButton mBtnBuscarCadastro, mBtnRecuperarSenha;
        ConstraintLayout mConstraintLayBtnRadioGroup, mConstraintLayBtnRecuperarSenha;
    RadioGroup mRadioSelectRecuperacao;
        AppCompatRadioButton mRadioBtnEmail,mRadioBtnSms;
        String mFieldCpf = null;

        AppCompatTextView  txtTituloView;
        /**
         * The activity writes the "current" values into txtCpfCnpjAtual and txtValorAtual with
         * fixed prefixes and reads them back by substring, so their text format is shared with
         * AlterarPedidoActivity.
         */
        CustomEditText txtCpfCnpjAtual, mEditFieldCpfCnpj, txtValorAtual;
        CurrencyEditText tvValor;
        CustomBtnBgBlue btCpf, btCnpj, mBtEnviarAlteracao;
        TextView txtMaxMin;
        AppCompatButton mBtVoltar;



    /**
     * The view is expected to be the window's decor view. findViewById returns null for any id
     * missing from the inflated layout, which would only fail later, when the activity first uses
     * that field.
     */
    public AlterarPedidoHelper(View view, Activity activity) {
            mHeader=view.findViewById(R.id.constraintLayout73);
            mBtnNaoReconhecoEmailNumero      = view.findViewById(R.id.btn_esqsenha_n_reconheco_id);
            mTextHeader      = view.findViewById(R.id.text_header_default_id);
            mBtnSair          = view.findViewById(R.id.btn_default_sair_id);

        txtTituloView = view.findViewById(R.id.tituloViewAltPed);
        txtCpfCnpjAtual = view.findViewById(R.id.textCpfCnplAtual);
        mEditFieldCpfCnpj = view.findViewById(R.id.edit_field_cpf_id);
        btCpf = view.findViewById(R.id.bt_cpf);
        btCnpj = view.findViewById(R.id.bt_cnpj);
        txtValorAtual = view.findViewById(R.id.textValorAtual);
        tvValor = view.findViewById(R.id.tv_valor);
        txtMaxMin = view.findViewById(R.id.lbl_val_max_min);
        mBtEnviarAlteracao = view.findViewById(R.id.btn_alterar_pedido_enviar);
        mBtVoltar = view.findViewById(R.id.btn_voltar_id);

        }



}
