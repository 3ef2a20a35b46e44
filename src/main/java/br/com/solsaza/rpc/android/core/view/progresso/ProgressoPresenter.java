/*
 * Presents the registration-progress screen: the constructor pushes the user's data to the view at
 * once, and verificaExcecaoAtivacao later turns the stored activation records into at most one
 * status update. The view and application are kept in fields, and setView can replace the view
 * after construction.
 */
package br.com.solsaza.rpc.android.core.view.progresso;

import android.content.Context;

import br.com.solsaza.ecommerce.dto.DadosUsuarioDTO;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AtivacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.UsuarioVO;
import br.com.solsaza.rpc.android.core.exception.DAOException;
import br.com.solsaza.rpc.android.core.iteractor.repository.database.AtivacaoDaoImpl;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.R;

import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class ProgressoPresenter implements ProgressoContract.Presenter {

    private final String TAG = "ProgressoPresenter";
    private BaseApplication mBaseApplication;
    private ProgressoContract.View mViewImpl;
    private final UsuarioVO mUsuarioVO;

    /**
     * If baseApplication is null the context's application is used instead; init runs inside the
     * constructor, so the view passed in must already be able to handle updateUi.
     */
    public ProgressoPresenter(ProgressoContract.View view, BaseApplication baseApplication, Context context) {
        this.mViewImpl = view;
        this.mBaseApplication = baseApplication;
        if (mBaseApplication == null) {
            this.mBaseApplication = (BaseApplication) context.getApplicationContext();
        }
        this.mUsuarioVO = this.mBaseApplication.getUsuarioVO();
        this.init(mUsuarioVO.getDadosUsuarioInicializacao().dadosUsuario);
    }

    /**
     * A null DTO is replaced by one with the NFC recharge and corporate flags off, id 0 and the
     * never-changed text; a null or empty date on a real DTO gets the same text, so the view never
     * receives an empty date.
     */
    private void init(DadosUsuarioDTO dadosUsuarioDTO) {
        String datTrocaSenha = mBaseApplication.getString(R.string.msg_senha_nunca_alterada);
        if (dadosUsuarioDTO == null) {
            dadosUsuarioDTO = new DadosUsuarioDTO();
            dadosUsuarioDTO.setLiberarRecargaNfc(false);
            dadosUsuarioDTO.setCorporativo(false);
            dadosUsuarioDTO.setIdUsuario(0L);
            dadosUsuarioDTO.setDataAlteracaoSenha(datTrocaSenha);
        }
        String dataAlteracaoSenha = (StringUtils.isNotEmpty(dadosUsuarioDTO.getDataAlteracaoSenha()) ? dadosUsuarioDTO.getDataAlteracaoSenha() : datTrocaSenha);
        dadosUsuarioDTO.setDataAlteracaoSenha(dataAlteracaoSenha);
        mViewImpl.updateUi(dadosUsuarioDTO);
    }

    @Override
    public void setView(ProgressoContract.View view) {
        this.mViewImpl = view;
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void verificaExcecaoAtivacao(Context context,AtivacaoDaoImpl ativacaoDaoImpl){
        AtivacaoModel ativacaoModel = new AtivacaoModel();
        try{
            Set<AtivacaoVO> ativacaoVOSet = ativacaoDaoImpl.getAtivacoes();

            boolean verificaEmail = ativacaoModel.verificaEmailAtivado(ativacaoVOSet);
            boolean verificaSms = ativacaoModel.verificaSmsAtivado(ativacaoVOSet);
            if(verificaEmail && verificaSms){
                mViewImpl.dadosAtivado();
            }
            else if( verificaEmail){
                mViewImpl.updateAtivarEmail(verificaEmail);
            }
            else if( verificaSms){
                mViewImpl.updateAtivarSms(verificaSms);
            }
        }catch (DAOException e){
            RecargaLog.logging(getClass().getSimpleName(), "ERRO: ", e);
        }

    }
}
