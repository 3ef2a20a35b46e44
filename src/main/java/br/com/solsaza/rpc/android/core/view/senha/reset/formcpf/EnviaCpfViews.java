/*
 * Holds the widgets of the CPF recovery screen, found by id in the view it is given, plus the CPF
 * text last read. EnviaCpfActivity reads and sets these package-private fields directly when it
 * searches and when it shows the channel options.
 */
package br.com.solsaza.rpc.android.core.view.senha.reset.formcpf;

import android.app.Activity;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;

import w3.TargetedCallback;

public final class EnviaCpfViews {

    ConstraintLayout rootLayout;
    AppCompatButton noRecognizeButton;
    AppCompatButton recoverPasswordButton;
    AppCompatButton searchAccountButton;
    AppCompatRadioButton emailRadio;
    AppCompatRadioButton phoneRadio;
    ConstraintLayout recoverButtonLayout;
    ConstraintLayout optionsLayout;
    AppCompatTextView headerText;
    AppCompatTextView exitButton;
    CustomEditText cpfField;

    /**
     * Null until searchAccount stores the trimmed text of the CPF field.
     */
    String cpf = null;

    /**
     * v must already contain the recovery layout; any id that is not found leaves its field null.
     */
    public EnviaCpfViews(View v, Activity activity) {

        rootLayout = v.findViewById(R.id.constraintLayout73);
        noRecognizeButton = v.findViewById(R.id.btn_esqsenha_n_reconheco_id);
        recoverPasswordButton = v.findViewById(R.id.btn_esqsenha_rec_senha_id);
        cpfField = v.findViewById(R.id.edit_field_cpf_id);
        RadioGroup rgTipoRecuperaSenha = v.findViewById(R.id.rg_esqsenha_tipo_rec);
        searchAccountButton = v.findViewById(R.id.btn_esqsenha_buscar_cad_id);
        emailRadio = v.findViewById(R.id.rb_esqsenha_email);
        phoneRadio = v.findViewById(R.id.rb_esqsenha_cel);
        recoverButtonLayout = v.findViewById(R.id.contraintLayBtnRecuperarSenha);
        optionsLayout = v.findViewById(R.id.constraintLayout27);
        headerText = v.findViewById(R.id.text_header_default_id);
        exitButton = v.findViewById(R.id.btn_default_sair_id);
        // Needs cpfField to be found first, or this call throws a NullPointerException.
        cpfField.setListener(new TargetedCallback(activity));

    }
}
