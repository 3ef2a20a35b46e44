/*
 * Routes a click either to the back navigation of a CadastroActivity or to the click handler of a
 * StatusProcessandoPedidoActivity, chosen by a code fixed at construction.
 */
package app.clicks;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.DialogActivity;
import br.com.solsaza.rpc.android.core.view.cadastro.CadastroActivity;
import br.com.solsaza.rpc.android.core.view.resumo.efetuado.StatusProcessandoPedidoActivity;

/**
 * Back navigation click for CadastroActivity, or a click forwarded to
 * StatusProcessandoPedidoActivity.
 */
public final class BackNavigationClickListener implements View.OnClickListener
{
  public final DialogActivity target;
  /** 0 = CadastroActivity.onBackPressed, non-zero = StatusProcessandoPedidoActivity.onClick */
  public final int kind;

  public BackNavigationClickListener(DialogActivity target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onClick(View v)
  {
    // The target is cast according to kind. Kind 0 requires a CadastroActivity and any other value
    // requires a StatusProcessandoPedidoActivity, or the cast throws ClassCastException on the
    // click.
    switch (kind)
    {
      case 0:
        ((CadastroActivity) target).onBackPressed();
        break;
      default:
        ((StatusProcessandoPedidoActivity) target).onClick(v);
        break;
    }
  }
}
