/*
 * Finds and holds the views of the registration-progress layout so the activity can use the
 * package-private fields directly. The constructor looks up the views on the given activity, which
 * must already have its content view set, and on API level 36 or higher enlarges the header
 * height, the progress column height and the carousel's top margin by 30 dp each. eventoOnCreate
 * forwards the screen's event to ModeloPadraoEvento.
 */
package br.com.solsaza.rpc.android.core.view.progresso;

import android.app.Activity;
import android.os.Build;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.view.R;

public class ProgressoViewHolder {

    AppCompatButton mBtnVerificarEmail;
    AppCompatButton mBtnEditarDadosPessoais;
    AppCompatImageView mImageStatusDadosPessoais;
    AppCompatImageView mImageStatusVerificacaoEmail;
    AppCompatImageView mImageStatusVerificacaoCelular;
    AppCompatImageView mImageProgressoCadastro;
    AppCompatButton mBtnTrocarSenha;
    AppCompatImageView mImageStatusVerificacaoSenha;
    AppCompatTextView  mTextDataAlteracaoSenha;
    AppCompatTextView mBtnSair;
    AppCompatTextView mTextNomeUsuario;
    AppCompatTextView mTextEmailUsuario;
    AppCompatTextView mTextNumeroCelular;
    AppCompatButton mBtnVoltar;
    AppCompatTextView mTextCadastroCompleto;
    AppCompatImageView mImageRemoveUsuario;
    ConstraintLayout mHeader;

    /**
     * The three views adjusted in the API 36 branch have their layout params cast to
     * ConstraintLayout.LayoutParams, so each must sit directly inside a ConstraintLayout or the
     * cast throws ClassCastException.
     */
    ProgressoViewHolder(ProgressoCadastroActivity activity) {
        this.mHeader = activity.findViewById(R.id.constraintLayout73);
        this.mBtnVerificarEmail = activity.findViewById(R.id.btn_verificar_email_id);
        this.mBtnEditarDadosPessoais = activity.findViewById(R.id.btn_editar_dados_pessoais_id);
        this.mBtnTrocarSenha = activity.findViewById(R.id.btn_trocar_senha_id);
        this.mTextDataAlteracaoSenha = activity.findViewById(R.id.text_data_alteracao_senha);
        this.mImageStatusDadosPessoais = activity.findViewById(R.id.image_status_dados_pessoais_id);
        this.mImageStatusVerificacaoEmail = activity.findViewById(R.id.image_status_verificacao_email_id);
        this.mImageStatusVerificacaoCelular = activity.findViewById(R.id.image_verificao_celular_id);
        this.mImageProgressoCadastro = activity.findViewById(R.id.image_progresso_cadastro_id);
        this.mImageStatusVerificacaoSenha = activity.findViewById(R.id.imageView3);

        this.mBtnSair = activity.findViewById(R.id.btn_default_sair_id);
        this.mTextNomeUsuario = activity.findViewById(R.id.text_header_default_id);
        this.mTextEmailUsuario = activity.findViewById(R.id.text_email_usuario_id);
        this.mTextNumeroCelular = activity.findViewById(R.id.text_numero_celular_id);
        this.mBtnVoltar = activity.findViewById(R.id.btn_layout_progress_cadastro_voltar_id);

        this.mTextCadastroCompleto = activity.findViewById(R.id.textView4);
        this.mImageRemoveUsuario = activity.findViewById(R.id.image_remove_usuario_id);

       // The same 30 dp increase is applied to each of the three views, and setLayoutParams is
       // called after each change so the new value is laid out.
       if (Build.VERSION.SDK_INT >= 36) {


           // 1. Aumentar a altura do Header
           ConstraintLayout.LayoutParams headerParams = (ConstraintLayout.LayoutParams) this.mHeader.getLayoutParams();
           // 30 dp is turned into pixels by multiplying by display density and adding 0.5 before
           // the int cast truncates, which rounds to nearest: at density 2.75, 30 × 2.75 = 82.5,
           // plus 0.5 is 83 px added to the header height.
           headerParams.height = headerParams.height + (int) ((30 * activity.getResources().getDisplayMetrics().density) + 0.5f);
           this.mHeader.setLayoutParams(headerParams);

           // 2. Aumentar a coluna "constraint_lay_progresso_cadastro_id"
           ConstraintLayout constraintLayProgressoCadastro = activity.findViewById(R.id.constraint_lay_progresso_cadastro_id);
           ConstraintLayout.LayoutParams progressoCadastroParams = (ConstraintLayout.LayoutParams) constraintLayProgressoCadastro.getLayoutParams();
           progressoCadastroParams.height = progressoCadastroParams.height + (int) ((30 * activity.getResources().getDisplayMetrics().density) + 0.5f);
           constraintLayProgressoCadastro.setLayoutParams(progressoCadastroParams);

           // 3. Aumentar a margem superior da ScrollView "constraint_lay_carrossel_id"
           ScrollView constraintLayCarrossel = activity.findViewById(R.id.constraint_lay_carrossel_id);
           ConstraintLayout.LayoutParams carrosselParams = (ConstraintLayout.LayoutParams) constraintLayCarrossel.getLayoutParams();
           // Here the top margin grows instead of the height, pushing the scroll view down by the
           // same amount the header grew.
           carrosselParams.topMargin = carrosselParams.topMargin + (int) ((30 * activity.getResources().getDisplayMetrics().density) + 0.5f);
           constraintLayCarrossel.setLayoutParams(carrosselParams);
       }

    }

    /**
     * Passes the application, the activity, the fixed key DADOS_USUARIO and a null fourth argument
     * to ModeloPadraoEvento.execute; the activity calls this once near the end of its onCreate.
     */
    void eventoOnCreate(BaseApplication mBaseApplication, Activity activity) {
      ModeloPadraoEvento.execute(mBaseApplication, activity, "DADOS_USUARIO", null);
    }
}
