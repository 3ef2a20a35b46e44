/*
 * Dispatches a click to one of three handlers selected by a kind code given at construction. The
 * target is kept as Object and cast only when the click arrives.
 */
package app.clicks;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.DialogActivity;
import br.com.solsaza.rpc.android.core.view.cadastro.CadastroActivity;
import br.com.solsaza.rpc.android.core.view.nfc.NFCActivity;
import br.com.solsaza.rpc.android.core.view.resumo.efetuado.StatusProcessandoPedidoActivity;

/** Forwards the click to a method chosen by {@code kind}. */
public final class ForwardingClickListener implements View.OnClickListener
{
  public final Object target;
  /**
   * Determines which method is invoked:
   * 0 = CadastroActivity.submitLogin
   * 1 = NFCActivity.onAtendimentoPrimaryClick
   * other = StatusProcessandoPedidoActivity.onClick(View)
   */
  public final int kind;

  public ForwardingClickListener(Object target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onClick(View v)
  {
    // The cast happens inside each branch, so a target that does not match its kind fails with
    // ClassCastException on the first click, not at construction. An example is kind 1 with an
    // object that does not implement AtendimentoDialogListener.
    switch (kind)
    {
      case 0:
        CadastroActivity.submitLogin((CadastroActivity) target);
        break;
      case 1:
        NFCActivity.onAtendimentoPrimaryClick((DialogActivity.AtendimentoDialogListener) target, v);
        break;
      default:
        ((StatusProcessandoPedidoActivity) target).onClick(v);
        break;
    }
  }
}
