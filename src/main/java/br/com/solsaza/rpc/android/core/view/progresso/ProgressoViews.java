/*
 * Holds the progress screen's widgets, each looked up once by ID in the constructor, so it must be
 * created after the activity's setContentView. The fields are package-private and read directly by
 * ProgressoCadastroActivity.
 */
package br.com.solsaza.rpc.android.core.view.progresso;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import br.com.solsaza.rpc.android.R;

/**
 * Class com views da classe {@link ProgressoCadastroActivity}
 */
public class ProgressoViews {

    //button
    AppCompatButton a;
    AppCompatButton b;
    AppCompatButton c;
    AppCompatButton d;

    //image
    AppCompatImageView e;
    AppCompatImageView f;
    AppCompatImageView g;

    //Text
    AppCompatTextView h;
    AppCompatTextView k;
    AppCompatTextView l;
    AppCompatTextView m;
    AppCompatTextView i;
    AppCompatTextView j;

    ProgressoViews(ProgressoCadastroActivity activity) {
        super();
        this.a = activity.findViewById(R.id.btn_verificar_email_id);
        this.b = activity.findViewById(R.id.btn_editar_dados_pessoais_id);
        this.c = activity.findViewById(R.id.btn_trocar_senha_id);
        // h, i and j receive the password-change date, e-mail and phone from showUserData.
        this.h = activity.findViewById(R.id.text_data_alteracao_senha);
        AppCompatImageView statusDadosPessoais = activity.findViewById(R.id.image_status_dados_pessoais_id);
        // e and g get check and percentage images from the presenter's state choice; f changes
        // only when neither activation type is stored.
        this.e = activity.findViewById(R.id.image_status_verificacao_email_id);
        this.f = activity.findViewById(R.id.image_verificao_celular_id);
        this.g = activity.findViewById(R.id.image_progresso_cadastro_id);
        AppCompatImageView imageView3 = activity.findViewById(R.id.imageView3);
        // l is typed as a text view, takes the btn_default_sair_id widget, and receives the
        // MenuMaisClickListener in the activity.
        this.l = activity.findViewById(R.id.btn_default_sair_id);
        this.k = activity.findViewById(R.id.text_header_default_id);
        this.i = activity.findViewById(R.id.text_email_usuario_id);
        this.j = activity.findViewById(R.id.text_numero_celular_id);
        this.d = activity.findViewById(R.id.btn_layout_progress_cadastro_voltar_id);
        this.m = activity.findViewById(R.id.textView4);
    }
}
