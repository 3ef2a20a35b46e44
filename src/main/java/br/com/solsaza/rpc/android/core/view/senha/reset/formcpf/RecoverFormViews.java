/*
 * Looks up every widget of the recovery screen once from the root view and keeps them in
 * package-private fields that EnviaCpfActivity reads and writes directly. It also attaches
 * KeyboardHideListener to the CPF field so the keyboard closes on that field's focus events.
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

/**
 * Classe que possui todos os componentes de view da tela.
 */
public class RecoverFormViews {

    CustomEditText cpfField;
    AppCompatRadioButton emailRadio;
    AppCompatRadioButton phoneRadio;
    AppCompatButton btnSearchAccount, btnNotRecognized, btnRecoverPassword;
    ConstraintLayout recoverButtonLayout, contentLayout;
    AppCompatTextView headerText, exitButton;
    /**
     * Trimmed CPF text from the last search press; it is null until onSearchPressed first runs.
     */
    String cpfText = null;

    /**
     * view must already hold the activity_esqueci_senha layout; if the CPF field id is not found,
     * findViewById gives null and the listener call at the end throws.
     */
    public RecoverFormViews(final View view, final Activity activity) {
        this.btnNotRecognized = view.findViewById(R.id.btn_esqsenha_n_reconheco_id);
        this.btnRecoverPassword = view.findViewById(R.id.btn_esqsenha_rec_senha_id);
        this.cpfField = view.findViewById(R.id.edit_field_cpf_id);
        RadioGroup group = view.findViewById(R.id.rg_esqsenha_tipo_rec);
        this.btnSearchAccount = view.findViewById(R.id.btn_esqsenha_buscar_cad_id);
        this.emailRadio = view.findViewById(R.id.rb_esqsenha_email);
        this.phoneRadio = view.findViewById(R.id.rb_esqsenha_cel);
        // These two layouts form the second step, which onRecoverDataSuccess makes visible.
        this.recoverButtonLayout = view.findViewById(R.id.contraintLayBtnRecuperarSenha);
        this.contentLayout = view.findViewById(R.id.constraintLayout27);
        this.headerText = view.findViewById(R.id.text_header_default_id);
        this.exitButton = view.findViewById(R.id.btn_default_sair_id);
        this.cpfField.setFocusLostListener(new KeyboardHideListener(activity));
    }

}
