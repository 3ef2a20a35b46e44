/*
 * Sends a click to CadastroActivity.showInitialView, NFCActivity.onAtendimentoSecondaryClick or
 * StatusProcessandoPedidoActivity.onClick, depending on a kind code fixed at construction. The
 * target is held as Object until the click.
 */
package app.clicks;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.DialogActivity;
import br.com.solsaza.rpc.android.core.view.cadastro.CadastroActivity;
import br.com.solsaza.rpc.android.core.view.nfc.NFCActivity;
import br.com.solsaza.rpc.android.core.view.resumo.efetuado.StatusProcessandoPedidoActivity;

/** Forwards the click to a method chosen by {@code kind}. */
public final class RouterClickListener implements View.OnClickListener
{
  public final Object target;
  /**
   * Determines which method is invoked:
   * 0 = CadastroActivity.showInitialView
   * 1 = NFCActivity.onAtendimentoSecondaryClick
   * other = StatusProcessandoPedidoActivity.onClick(View)
   */
  public final int kind;

  public RouterClickListener(Object target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onClick(View v)
  {
    // Kinds 0 and 1 call static methods with the target as argument, while every other value calls
    // an instance method on it. Any value other than 0 or 1, negative numbers included, takes the
    // default branch.
    switch (kind)
    {
      case 0:
        CadastroActivity.showInitialView((CadastroActivity) target);
        break;
      case 1:
        NFCActivity.onAtendimentoSecondaryClick((DialogActivity.AtendimentoDialogListener) target, v);
        break;
      default:
        ((StatusProcessandoPedidoActivity) target).onClick(v);
        break;
    }
  }
}
