/*
 * Holds the widgets of the activity_progresso_cadastro layout, each looked up once by id so the
 * activity can reach them directly through package-private fields. It must be built after the
 * activity's setContentView, since the lookups search the already inflated content. Each cast
 * assumes the widget type declared in the layout; a different type throws ClassCastException here.
 * An id absent from the layout leaves its field null, which fails only when the activity first
 * uses it.
 */
package br.com.solsaza.rpc.android.core.view.progresso;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.R;

public final class ProgressoCadastroViews {
    AppCompatButton btnEditarDados;
    AppCompatButton btnTrocarSenha;
    AppCompatButton btnVerificarEmail;
    AppCompatButton btnVoltar;
    /**
     * Recoloured by the activity in the flex variant.
     */
    ConstraintLayout container;
    AppCompatImageView imageStatusCelular;
    AppCompatImageView imageStatusEmail;
    /**
     * Switched between the 75 and 100 percent images by the activity's progress callbacks.
     */
    AppCompatImageView imageStatusProgresso;
    AppCompatTextView textCadastroCompleto;
    AppCompatTextView textCelular;
    AppCompatTextView textDataAlteracaoSenha;
    AppCompatTextView textEmail;
    AppCompatTextView textHeader;
    /**
     * Tapping it is handled by BackClickListener, set in the activity's onCreate.
     */
    AppCompatImageView imageRemoverUsuario;
    /**
     * Typed as a text view yet used as the clickable exit control; its background is swapped in
     * the flex variant.
     */
    AppCompatTextView btnSair;

    ProgressoCadastroViews(ProgressoCadastroActivity activity) {
        container = (ConstraintLayout) activity.findViewById(R.id.constraintLayout73);
        btnVerificarEmail = (AppCompatButton) activity.findViewById(R.id.btn_verificar_email_id);
        btnEditarDados = (AppCompatButton) activity.findViewById(R.id.btn_editar_dados_pessoais_id);
        btnTrocarSenha = (AppCompatButton) activity.findViewById(R.id.btn_trocar_senha_id);
        textDataAlteracaoSenha = (AppCompatTextView) activity.findViewById(R.id.text_data_alteracao_senha);
        AppCompatImageView viewById = (AppCompatImageView) activity.findViewById(R.id.image_status_dados_pessoais_id);
        imageStatusEmail = (AppCompatImageView) activity.findViewById(R.id.image_status_verificacao_email_id);
        imageStatusCelular = (AppCompatImageView) activity.findViewById(R.id.image_verificao_celular_id);
        imageStatusProgresso = (AppCompatImageView) activity.findViewById(R.id.image_progresso_cadastro_id);
        AppCompatImageView imageView3 = (AppCompatImageView) activity.findViewById(R.id.imageView3);
        btnSair = ((AppCompatTextView) activity.findViewById(R.id.btn_default_sair_id));
        textHeader = ((AppCompatTextView) activity.findViewById(R.id.text_header_default_id));
        textEmail = (AppCompatTextView) activity.findViewById(R.id.text_email_usuario_id);
        textCelular = ((AppCompatTextView) activity.findViewById(R.id.text_numero_celular_id));
        btnVoltar = (AppCompatButton) activity.findViewById(R.id.btn_layout_progress_cadastro_voltar_id);
        textCadastroCompleto = (AppCompatTextView) activity.findViewById(R.id.textView4);

        // Looked up separately from the rest.
        imageRemoverUsuario = (AppCompatImageView) activity.findViewById(R.id.image_remove_usuario_id);
    }
}
