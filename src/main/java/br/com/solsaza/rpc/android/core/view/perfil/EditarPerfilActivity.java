/*
 * Runs the edit-profile screen. It lays out the form, applies the flex colors when the application
 * reports flex, attaches input masks for phone, birth date and CPF, and wires the save and back
 * buttons. Saving validates the fields through EditarPerfilHelper, checks connectivity, collects a
 * CadastroVO and hands it to the presenter, which answers through the EditarPerfilContract.View
 * callbacks here. Success and both failure callbacks end in a dialog whose button opens
 * ProgressoCadastroActivity.
 */
package br.com.solsaza.rpc.android.core.view.perfil;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import br.com.solsaza.ecommerce.dto.DadosUsuarioDTO;
import br.com.solsaza.ecommerce.lojavirtual.dto.CriarUsuarioResponse;
import br.com.solsaza.rpc.android.core.data.vo.CadastroVO;
import br.com.solsaza.rpc.android.core.utils.IsNetworkAvailable;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import com.github.rtoshiro.util.format.SimpleMaskFormatter;
import com.github.rtoshiro.util.format.text.MaskTextWatcher;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;
import br.com.solsaza.rpc.android.core.view.progresso.ProgressoCadastroActivity;

import java.util.HashMap;

public class EditarPerfilActivity extends BaseActivity implements View.OnClickListener, EditarPerfilContract.View {

    private EditarPerfilContract.Presenter mPresenerImpl;
    private EditarPerfilHelper mViewHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bilhete_cadastro_completar);

        carregarBarraMenuInferior();

        // The helper looks up the form views from the window's decor view, so it has to be built
        // after setContentView.
        mViewHolder = new EditarPerfilHelper(getWindow().getDecorView(), this);

        if(mBaseApplication.isFlex()) {
            mViewHolder.mHeader.setBackgroundColor(getResources().getColor(br.com.solsaza.rpc.android.R.color.black_flex));
            mViewHolder.mBtnSair.setBackground(getResources().getDrawable(R.drawable.n_bg_btn_menu_mais_flex));
        }

        mViewHolder.mTextHeader.setText(getString(br.com.solsaza.rpc.android.R.string.lbl_cad_seucad));
        mViewHolder.mBtnSair.setOnClickListener((e)-> {
            openActivity(this, ProgressoCadastroActivity.class, true, null);
        });

        // Without a connection the method returns here, so the masks, presenter, button listeners
        // and analytics events below are never set up, and the save and on-screen back buttons do
        // nothing on this screen instance.
        if(!IsNetworkAvailable.execute(this)){
            showSnackbarSemConexao(this, true);
            return;
        }

        //ROTINA DE MASCARA INICIALIZAR AQUI
        MaskTextWatcher maskEditTextDataCel = new MaskTextWatcher(mViewHolder.mEditFieldCadCelular, new SimpleMaskFormatter("(NN) NNNNN-NNNN"));
        // Each N accepts one digit, and the other characters are inserted as the user types: a
        // date typed as 01011990 shows as "01/01/1990", and CPF digits 12345678901 show as
        // "123.456.789-01".
        MaskTextWatcher maskEditTextDataNas = new MaskTextWatcher(mViewHolder.mEditFieldCadDataNasc, new SimpleMaskFormatter("NN/NN/NNNN"));
        MaskTextWatcher maskEditTextCPF = new MaskTextWatcher(mViewHolder.mEditFieldCadCpf, new SimpleMaskFormatter("NNN.NNN.NNN-NN"));

        mViewHolder.mEditFieldCadCelular.addTextChangedListener(maskEditTextDataCel);
        mViewHolder.mEditFieldCadDataNasc.addTextChangedListener(maskEditTextDataNas);
        mViewHolder.mEditFieldCadCpf.addTextChangedListener(maskEditTextCPF);
        //TERMINA AQUI A ROTINA DE MASCARA

        mPresenerImpl = new EditarPerfilPresenter(this, mBaseApplication);

        carregarListeners();

        mViewHolder.eventosFirebase(mBaseApplication, this);

    }

    /**
     * Writes the final typing times of the name and birth-date fields into the caller's map under
     * "DIG_NOME" and "DIG_DTA_NASCMENTO", overwriting any earlier values for those keys, and
     * returns that same map.
     */
    public HashMap<String, String> getTempoDigMapeado(HashMap<String, String> map) {
        String tempoDigNome = mViewHolder.mEditFieldNome.getTempoDigFinal();
        map.put("DIG_NOME", tempoDigNome);
        String tempoDigDtaNasc = mViewHolder.mEditFieldCadDataNasc.getTempoDigFinal();
        map.put("DIG_DTA_NASCMENTO", tempoDigDtaNasc);

        return map;
    }

    private void carregarListeners(){
        mViewHolder.mBtnSalvarAlteracao.setOnClickListener(this);
        mViewHolder.mBtnVoltar.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.btn_layout_editar_salvar_id:

                // Nothing is sent unless the helper accepts the filled fields. Connectivity is
                // checked again because it may have dropped since onCreate; the early return
                // leaves the presenter uncalled.
                if(mViewHolder.verificaCampoPreenchido(this)) {

                    if (!IsNetworkAvailable.execute(this)) {
                        showSnackbarSemConexao(this, true);
                        return;
                    }

                    CadastroVO cadastroVO = mViewHolder.getDadosPreenchido();
                    mPresenerImpl.setDadosPerfil(cadastroVO, this);
                    // Both branches break, so the save case never falls through into the back
                    // case.
                    break;

                }else{
                    break;
                }

            case R.id.btn_layout_editar_voltar_id:
                onBackPressed();
                break;

            default: break;
        }
    }

    @Override
    public void updateDadosPerfil(DadosUsuarioDTO dadosUsuarioDTO) {
        // String.valueOf turns a null field into the text "null" instead of throwing; the phone,
        // CPF and date text also pass through the masks when onCreate attached them.
        mViewHolder.mEditFieldNome.setText(String.valueOf(dadosUsuarioDTO.getNomeUsuario()));
        mViewHolder.mEditFieldCadEmail.setText(String.valueOf(dadosUsuarioDTO.getEmail()));
        mViewHolder.mEditFieldCadCelular.setText(String.valueOf(dadosUsuarioDTO.getCelular()));
        mViewHolder.mEditFieldCadCpf.setText(String.valueOf(dadosUsuarioDTO.getCpf()));
        mViewHolder.mEditFieldCadDataNasc.setText(String.valueOf(dadosUsuarioDTO.getDataNascimento()));
    }

    @Override
    public void falhaAoTentarCarregarDados() {
        makeText(this, "Falha interna ao tentar carregar dados.");
    }

    @Override
    public void atualizadoComSucesso(CriarUsuarioResponse criarUsuarioResponse) {
        // The dialog is built only while RecargaUtils reports the activity as valid. Any exception
        // while building or showing it is logged and swallowed, which leaves the user on this
        // screen.
        if(RecargaUtils.isActivityValid(this)){
            try{
                AlertDialog dilog = dialogDefaultBasic(this,
                        br.com.solsaza.rpc.android.R.color.blue,
                        getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete),
                        "Cadastro alterado com sucesso!",
                        (view,dialog) -> {
                            openActivity( this, ProgressoCadastroActivity.class, true, null);
                        });

                if(!dilog.isShowing()){
                    dilog.show();
                }

            }catch(Exception e){
                RecargaLog.logging(getClass().getSimpleName(),"ERRO: ", e);
            }
        }
    }

    @Override
    public void falhaAtualizarDados(String msg) {
        // Same dialog flow as a success, but it uses the app color and the message supplied by the
        // presenter.
        if(RecargaUtils.isActivityValid(this)){
            try{
                AlertDialog dilog = dialogDefaultBasic(this,
                        br.com.solsaza.rpc.android.R.color.corApp,
                        getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete),
                        msg,
                        (view,dialog) -> {
                            openActivity( this, ProgressoCadastroActivity.class, true, null);
                        });

                if(!dilog.isShowing()){
                    dilog.show();
                }

            }catch(Exception e){
                RecargaLog.logging(getClass().getSimpleName(),"ERRO: ", e);
            }
        }
    }

    @Override
    public void falhaComunicaoServidor(String msg) {
        // Identical to falhaAtualizarDados apart from the callback that triggers it.
        if(RecargaUtils.isActivityValid(this)){
            try{
                AlertDialog dilog = dialogDefaultBasic(this,
                        br.com.solsaza.rpc.android.R.color.corApp,
                        getString(br.com.solsaza.rpc.android.R.string.label_ponto_certo_bilhete),
                        msg,
                        (view,dialog) -> {
                            openActivity( this, ProgressoCadastroActivity.class, true, null);
                        });

                if(!dilog.isShowing()){
                    dilog.show();
                }

            }catch(Exception e){
                RecargaLog.logging(getClass().getSimpleName(),"ERRO: ", e);
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Replaces the default back behavior: both the system back and the on-screen back button
        // open HomeActivity.
        openActivity(this, HomeActivity.class, true, null);
    }

    @Override
    public void showProgress(boolean show) {
        super.showProgress(show);
    }
}
