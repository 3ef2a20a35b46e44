/*
 * Gives screens access to application-wide state kept in BaseApplication: the terminal id and the
 * logged-in user's data. Each accessor calls init first, so the BaseApplication reference is
 * resolved from the context's application context before delegating. Getters and setters read and
 * write that shared object, not fields of this class.
 */
package br.com.solsaza.rpc.android.core.repository;

import android.content.Context;

import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.CompraVO;
import br.com.solsaza.rpc.android.core.data.vo.UsuarioVO;

/*****************************************************************************************************************************
Classe para uso das informações globais da application
*****************************************************************************************************************************/
public class AppRepository {

    private Context mContext;

    private BaseApplication mBaseApplication;
    private UsuarioVO mUsuarioVO;
    private CompraVO mCompraVO;

    /**
     * The context only serves to reach the application context; init runs at once so the reference
     * is ready for the accessors.
     */
    public AppRepository(Context context) {
        mContext = context;
        init();
    }

    private void init() {
        if (mBaseApplication == null) {
            // The cast throws ClassCastException if the application context is not a
            // BaseApplication; once set, the reference is kept and later init calls do nothing.
            mBaseApplication = (BaseApplication) mContext.getApplicationContext();
        }
    }

    /*************************************************************************************************************************
     * Identificador do usuário
     *************************************************************************************************************************/
    public Long getIdUsuario() {
        // Walks from the stored user to its initialization data and then to its user data; each of
        // these must be set before this is called.
        return getUsuarioVO().getDadosUsuarioInicializacao().dadosUsuario.getIdUsuario();
    }

    /*************************************************************************************************************************
     * Identificador do terminal
     *************************************************************************************************************************/
    public long getIdTerminal() {
        // The id lives in the application, so instances built from contexts of the same
        // application share this value.
        init();
        return mBaseApplication.getIdTerminal();
    }

    /*************************************************************************************************************************
     * Identificador do terminal
     *************************************************************************************************************************/
    public void setIdTerminal(long idTerminal) {
        init();
        mBaseApplication.setIdTerminal(idTerminal);
    }

    /*************************************************************************************************************************
     * Dados do usuário logado na aplicação
     *************************************************************************************************************************/
    public UsuarioVO getUsuarioVO() {
        init();
        return mBaseApplication.getUsuarioVO();
    }

    /*************************************************************************************************************************
     * Dados do usuário logado na aplicação
     *************************************************************************************************************************/
    public void setUsuarioVO(UsuarioVO usuarioVO) {

        init();

        // A null argument is replaced by a fresh empty UsuarioVO, so this setter never hands null
        // to the application.
        if (usuarioVO == null) {
            UsuarioVO vo = new UsuarioVO();
            mBaseApplication.setUsuarioVO(vo);
        } else {
            mBaseApplication.setUsuarioVO(usuarioVO);
        }
    }

}
