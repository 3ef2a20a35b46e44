/*
 * Runs the edit screen for one transport ticket. onCreate reads the ticket and two list positions
 * from the launching Intent, hands them to a BilhetePresenter and binds each button to a presenter
 * call. Saving and favouriting first go through ViewHolder.validarCampos, which fills the holder's
 * shared EntityCartao that getDadosPreenchido later returns. The presenter answers through the
 * BilheteContract.View methods, which show dialogs guarded by an activity-validity check. Success
 * dialogs send the user to HomeActivity.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes.editar;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.BilheteVO;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;
import br.com.solsaza.rpc.android.core.view.components.customedittext.CustomEditText;
import br.com.solsaza.rpc.android.core.utils.Hidekeyboard;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.inicializacao.InicializacaoActivity;

import java.util.HashMap;
import java.util.Objects;

public class BilheteActivity
    extends BaseActivity
    implements BilheteContract.View {
  /**
   * Set in onCreate only when the edit extra is present on the Intent.
   */
  private BilheteContract.Presenter mPresenterImpl;
  private ViewHolder mViewHolder;
  private BaseApplication mBaseApplication;
  private static final String TAG = BilheteActivity.class.getSimpleName();

  /**
   * Gerencia a tela de edição de cartão.
   *
   * @param savedInstanceState os dados de inicio.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_bilhete_editar_form);
    // Must run after setContentView, because the holder resolves every view with findViewById on
    // the inflated layout.
    mViewHolder = new ViewHolder(this);

    mViewHolder.mTextHeader.setText(getString(R.string.titulo_dados_bilhete));
    // The cast assumes the application object is a BaseApplication; any other Application class
    // makes this throw ClassCastException.
    mBaseApplication = (BaseApplication) getApplicationContext();
    Intent intent = getIntent();

    /* Pega o intent com os dados do cartao */
    if (intent.hasExtra("br.com.solsaza.rpc.android.EXTRA_EDITAR_BILHETE")) {
      // The two position extras default to -1 when absent, so the presenter gets -1 rather than a
      // missing value.
      mPresenterImpl = new BilhetePresenter(
          BilheteActivity.this,
          (BilheteVO) intent.getParcelableExtra("br.com.solsaza.rpc.android.EXTRA_EDITAR_BILHETE"),
          intent.getIntExtra("br.com.solsaza.rpc.android.EXTRA_POSITION_PRINCIPAL", -1),
          intent.getIntExtra("br.com.solsaza.rpc.android.EXTRA_POSITION_EDITAR", -1),
          mBaseApplication);
    } else {
      // With no ticket extra the screen leaves through onBackPressed, which opens HomeActivity;
      // onCreate still goes on to bind the listeners below.
      onBackPressed();
    }

    /* bind do botao voltar */
    mViewHolder.mBtnVoltar.setOnClickListener(view -> onBackPressed());

    /* bind do botao info salvar */
    mViewHolder.mBtnSalvarInfo.setOnClickListener(this::handlerSalvarInfo);
    /* Torna o cartao favorito */
    mViewHolder.mImageTornarFavorito.setOnClickListener(view -> {
      // validarCampos must succeed before getDadosPreenchido is read, since only a successful
      // validation writes the trimmed number and nickname into the holder's entity.
      if (!mViewHolder.validarCampos()) return;
      /* Validado.OK. */
      mPresenterImpl.onClickTornarFavorito(this, mViewHolder.getDadosPreenchido().getNumero(), mViewHolder.getDadosPreenchido().getApelido());
    });

    /* Exclui o cartao */
    mViewHolder.mBtnExcluir.setOnClickListener(view -> mPresenterImpl.handlerExcluirCartao(BilheteActivity.this));

    /* Vai para tela principal */
    mViewHolder.mBtnSair.setOnClickListener(view -> openActivity(this, HomeActivity.class, true, null));

    /* dados evento*/
    mViewHolder.eventoOnCreate(mBaseApplication, this);
  }

  /**
   * Retorna o tempo de digitação do apelido.
   *
   * @param mapParamsEvent Mapa que será preenchido.
   * @return Mapa preenchido.
   */
  public HashMap<String, String> getTempoDigMapeado(HashMap<String, String> mapParamsEvent) {
    // Writes the nickname field's typing time under the key DIG_APELIDO. It changes the caller's
    // map in place and returns that same map.
    mapParamsEvent.put("DIG_APELIDO", mViewHolder.mEditApelido.getTempoDigFinal());
    return mapParamsEvent;
  }

  /**
   * Trata o backPress.
   */
  @Override
  public void onBackPressed() {
    // Replaces the default back behaviour, so back always navigates to HomeActivity instead of
    // returning to the previous screen.
    openActivity(this, HomeActivity.class, true, null);
  }

  @Override
  public void showProgress(boolean isLoading) {
    super.showProgress(isLoading);
  }

  @Override
  public void carrregarDados(String apelido, String numero, int posicao, String id) {
    // Only the number and nickname fill the form; posicao and id are received but not used here.
    mViewHolder.mEditNumero.setText(numero);
    mViewHolder.mEditApelido.setText(apelido);
  }

  @Override
  public void reiniciarApp() {
    openActivity(this, InicializacaoActivity.class, true, null);
  }

  @Override
  public void falhaAtualizarCartao() {
    // The dialog is built only for a valid activity, and any exception from building or showing it
    // is logged rather than passed to the presenter.
    if (RecargaUtils.isActivityValid(this)) {
      try {
        AlertDialog alertDialog = dialogDefaultBasic(BilheteActivity.this,
            br.com.solsaza.rpc.android.R.color.corApp, getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), "Falha ao tentar atualizar. Tente novamente.", null);

        if (!alertDialog.isShowing()) {
          alertDialog.show();
        }
      } catch (Exception exception) {
        RecargaLog.logging(TAG, "ERROR", exception);
      }
    }
  }

  @Override
  public void falhaAoTentarDeletarCartao() {
    // Same guarded pattern as the update failure: a message-only dialog with no click action.
    if (RecargaUtils.isActivityValid(this)) {
      try {
        AlertDialog alertDialog = dialogDefaultBasic(BilheteActivity.this,
            br.com.solsaza.rpc.android.R.color.corApp, getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), "Falha ao tentar deletar. Tente novamente.", null);

        if (!alertDialog.isShowing()) {
          alertDialog.show();
        }
      } catch (Exception exception) {
        RecargaLog.logging(TAG, "ERROR", exception);
      }
    }
  }

  @Override
  public void sucessoDeletarCartao() {
    if (RecargaUtils.isActivityValid(this)) {
      try {
        AlertDialog alertDialog = dialogDefaultBasic(BilheteActivity.this,
            br.com.solsaza.rpc.android.R.color.corApp, getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), getString(br.com.solsaza.rpc.android.R.string.label_cartao_apagado), new OnClickSimpleDialog() {
              @Override
              public void onClickDialog(View view, DialogInterface dialog) {
                openActivity(BilheteActivity.this, HomeActivity.class, true, null);
              }
            });

        if (!alertDialog.isShowing()) {
          alertDialog.show();
        }
      } catch (Exception exception) {
        RecargaLog.logging(TAG, "ERROR", exception);
      }
    }
  }

  @Override
  public void naoPodeExcluirCartaoPrincipal(String numeroCartao) {
    if (RecargaUtils.isActivityValid(this)) {
      try {
        // Informs the user only; no click handler is passed, so the ticket stays in place and the
        // screen remains open.
        AlertDialog alertDialog = dialogDefaultBasic(BilheteActivity.this,
            br.com.solsaza.rpc.android.R.color.corApp, getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), getString(br.com.solsaza.rpc.android.R.string.label_excluir_principal), null);

        if (!alertDialog.isShowing()) {
          alertDialog.show();
        }
      } catch (Exception exception) {
        RecargaLog.logging(TAG, "ERROR", exception);
      }
    }
  }

  @Override
  public void confirmarExcluirCartao(String numeroCartao) {
    if (RecargaUtils.isActivityValid(this)) {
      try {
        // The confirmation text is formatted with numeroCartao, and apagarCartao runs only from
        // this dialog's click, so deletion always needs an explicit confirmation.
        AlertDialog alertDialog = alertPopupDeletarCartao(BilheteActivity.this,
            br.com.solsaza.rpc.android.R.color.corApp, getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), getString(br.com.solsaza.rpc.android.R.string.label_tem_certeza_excluir, numeroCartao), new OnClickSimpleDialog() {
              @Override
              public void onClickDialog(View view, DialogInterface dialog) {
                mPresenterImpl.apagarCartao(BilheteActivity.this);
              }
            });

        if (!alertDialog.isShowing()) {
          alertDialog.show();
        }
      } catch (Exception exception) {
        RecargaLog.logging(TAG, "ERROR", exception);
      }
    }
  }

  @Override
  public void trocarImageFavorito(Boolean principal) {
    // principal is unboxed here, so callers must pass a non-null Boolean. True shows the selected
    // star and false shows the unselected one.
    if (principal) {
      mViewHolder.mImageTornarFavorito.setImageResource(R.drawable.ico_favorito);
    } else {
      mViewHolder.mImageTornarFavorito.setImageResource(R.drawable.ic_favorito_nao_selecionado);
    }
  }

  /**
   * Bound as the save button's click handler. Once validation passes, it sends the entered number
   * and nickname to the presenter.
   */
  private void handlerSalvarInfo(View v) {
    if (!mViewHolder.validarCampos()) return;
    mPresenterImpl.salvarAtualizacao(this, mViewHolder.getDadosPreenchido().getNumero(), mViewHolder.getDadosPreenchido().getApelido());
  }

  @Override
  public void voltarParaHome(BilheteVO bilheteVO) {
    if (RecargaUtils.isActivityValid(this)) {
      try {
        // The bilheteVO argument is not used. After a successful edit, the dialog's click opens
        // HomeActivity.
        AlertDialog alertDialog = dialogDefaultBasic(BilheteActivity.this, br.com.solsaza.rpc.android.R.color.corApp, getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete), getString(br.com.solsaza.rpc.android.R.string.label_editado_com_sucesso), new OnClickSimpleDialog() {
          @Override
          public void onClickDialog(View view, DialogInterface dialog) {
            openActivity(BilheteActivity.this, HomeActivity.class, true, null);
          }
        });

        if (!alertDialog.isShowing()) {
          alertDialog.show();
        }
      } catch (Exception exception) {
        RecargaLog.logging(TAG, "ERROR", exception);
      }
    }
  }

  /**
   * Static nested class, so it keeps no implicit reference to the activity; it gets the activity
   * only in its constructor to look up views.
   */
  private static class ViewHolder {

    AppCompatImageView mImageTornarFavorito, mImageFundoCartao;

    CustomEditText mEditNumero, mEditApelido;

    CustomBtnBgBlue mBtnSalvarInfo;

    AppCompatButton mBtnVoltar, mBtnExcluir;

    AppCompatTextView mTextHeader, mBtnSair;


    ViewHolder(BilheteActivity act) {

      mImageTornarFavorito = act.findViewById(R.id.image_tornar_favorito_id);
      mImageFundoCartao = act.findViewById(R.id.image_view_form_editar_id);
      mEditNumero = act.findViewById(R.id.edit_text_editar_numero_bu_id);
      mEditApelido = act.findViewById(R.id.edit_text_editar_apelido_id);

      mBtnSalvarInfo = act.findViewById(R.id.btn_editar_bu_salvar_info_id);
      mBtnVoltar = act.findViewById(R.id.btn_editar_bu_voltar_id);
      mBtnExcluir = act.findViewById(R.id.btn_editar_bu_excluir_id);

      mTextHeader = act.findViewById(R.id.text_header_default_id);
      mBtnSair = act.findViewById(R.id.btn_default_sair_id);

      // When the nickname field reports its done action, the soft keyboard is hidden for that
      // field.
      mEditApelido.getObserverActionDone(viewv -> Hidekeyboard.execute(act.getBaseContext(), mEditApelido));
    }

    /* Entidade usada apenas para validar os dados preenchidos */
    class EntityCartao {

      private String numero;
      private String apelido;

      public EntityCartao(String numero, String apelido) {

        this.numero = numero;
        this.apelido = apelido;
      }

      public EntityCartao() {
      }

      public String getNumero() {
        return numero;
      }

      public void setNumero(String numero) {
        this.numero = numero;
      }

      public String getApelido() {
        return apelido;
      }

      public void setApelido(String apelido) {
        this.apelido = apelido;
      }

      @Override
      public String toString() {

        return "EntityCartao{" +
            "numero='" + numero + '\'' +
            ", apelido='" + apelido + '\'' +
            '}';
      }
    }

    /**
     * One instance is reused across validations and overwritten only when both fields pass, so
     * after a failed check it still holds the last valid values.
     */
    private EntityCartao mEntityCartao = new EntityCartao();

    /* validar os dados para editar o cartão */
    boolean validarCampos() {

      /* Validação para numero */
      String numero = Objects.requireNonNull(mEditNumero.getText()).toString().trim();
      // requireNonNull throws if a field returns null text, so both strings here are non-null and
      // trimmed. For example, "  abc " becomes "abc".
      String apelido = Objects.requireNonNull(mEditApelido.getText()).toString().trim();


      /* limpando os valores (forçando os valores para string vazia) */
      numero = (numero == null) ? "" : numero;
      apelido = (apelido == null) ? "" : apelido;

      /* validacao dos campos */
      if (TextUtils.isEmpty(numero)) {
        mEditNumero.setError("Qual vai ser o número do bilhete");
        mEditNumero.requestFocus();
        return false;
      } else if (TextUtils.isEmpty(apelido)) {
        mEditApelido.setError("Qual vai ser o apelido do bilhete");
        mEditApelido.requestFocus();
        return false;
      } else {
        mEntityCartao.setNumero(numero);
        mEntityCartao.setApelido(apelido);
        return true;
      }
    }

    EntityCartao getDadosPreenchido() {

      return mEntityCartao;
    }

    /**
     * Registra o evento de abertura da tela.
     *
     * @param baseApplication instancia do baseApplicaton
     * @param baseActivity    instancia do Activity
     */
    void eventoOnCreate(BaseApplication baseApplication, Activity baseActivity) {

      // Logs the screen-open event under the name EDITAR_BILHLETE with no extra parameters.
      ModeloPadraoEvento.execute(baseApplication, baseActivity, "EDITAR_BILHLETE", null);

    }
  }


}
