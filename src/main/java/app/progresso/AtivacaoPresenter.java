/*
 * On construction, loads the signed-in user's data from the application, fills in defaults, and
 * pushes the result to the progress screen. checkActivation then reads stored activation records
 * and moves the screen to the step that matches the activation errors that remain. The view must
 * be a ProgressoCadastroActivity, as both steps cast it.
 */
package app.progresso;

import android.content.Context;

import br.com.solsaza.ecommerce.dto.DadosUsuarioDTO;
import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AtivacaoVO;
import br.com.solsaza.rpc.android.core.exception.DAOException;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.progresso.ProgressoCadastroActivity;
import dao.ActivationDao;
import util.StringHelper;

import java.util.Set;

public final class AtivacaoPresenter
{
  private BaseApplication application;

  private ProgressoView view;

  public AtivacaoPresenter(ProgressoView view, BaseApplication application, Context context)
  {
    this.view = view;
    this.application = application;
    // A null application is replaced by the context's application object, which must be a
    // BaseApplication or the cast fails.
    if (application == null)
      this.application = (BaseApplication) context.getApplicationContext();
    DadosUsuarioDTO dadosUsuario = this.application.getUsuario().getDadosUsuarioInicializacao().dadosUsuario;
    String dataAlteracaoSenha = this.application.getString(R.string.msg_senha_nunca_alterada);
    // With no user data, a placeholder is shown instead: NFC top-up off, not corporate, user id 0,
    // and the never-changed password text.
    if (dadosUsuario == null)
    {
      dadosUsuario = new DadosUsuarioDTO();
      dadosUsuario.setLiberarRecargaNfc(false);
      dadosUsuario.setCorporativo(Boolean.FALSE);
      dadosUsuario.setIdUsuario(0L);
      dadosUsuario.setDataAlteracaoSenha(dataAlteracaoSenha);
    }
    // This also covers existing data: a user whose password-change date is empty gets the
    // never-changed text instead.
    dadosUsuario.setDataAlteracaoSenha(
      StringHelper.isNotEmpty(dadosUsuario.getDataAlteracaoSenha()) ? dadosUsuario.getDataAlteracaoSenha() : dataAlteracaoSenha);
    ((ProgressoCadastroActivity) this.view).showUserData(dadosUsuario);
  }

  public void checkActivation(ActivationDao ativacaoDAO)
  {
    AtivacaoErrorChecker checker = new AtivacaoErrorChecker();
    try
    {
      Set<AtivacaoVO> ativacoes = ativacaoDAO.getAtivacoes();
      boolean noEmailError = checker.hasNoEmailError(ativacoes);
      boolean noSmsError = checker.hasNoSmsError(ativacoes);
      // No email and no SMS error marks the data as activated. An SMS error alone leads to step
      // 75, and an email error alone leads to step 100. When both errors are present, no view
      // method is called.
      if (noSmsError && noEmailError)
      {
        ((ProgressoCadastroActivity) view).dadosAtivado();
      }
      else if (noEmailError)
      {
        ((ProgressoCadastroActivity) view).showStep75();
      }
      else if (noSmsError)
      {
        ((ProgressoCadastroActivity) view).showStep100();
      }
    }
    catch (DAOException ex)
    {
      // A failed read is only logged, and the screen is left unchanged.
      RecargaLog.logging(AtivacaoPresenter.class.getSimpleName(), "ERRO: ", ex);
    }
  }
}
