/*
 * Turns a view click into a call to a static handler, picking the handler by a fixed kind code and
 * passing the stored activity along.
 */
package app.clicks;

import android.view.View;

import br.com.solsaza.rpc.android.core.view.cadastro.CadastroActivity;
import br.com.solsaza.rpc.android.core.view.nfc.NFCActivity;

/** Delegates the click to static methods of CadastroActivity or NFCActivity. */
public final class StaticDispatchClickListener implements View.OnClickListener
{
  public final NFCActivity activity;
  /** 0 = CadastroActivity.onNoClick, non-zero = NFCActivity.onNfcViewClick */
  public final int kind;

  public StaticDispatchClickListener(NFCActivity activity, int kind)
  {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    switch (kind)
    {
      // Kind 0 casts the stored NFCActivity to CadastroActivity, so at runtime the stored object
      // must also be a CadastroActivity.
      case 0:
        CadastroActivity.onNoClick((CadastroActivity) activity);
        break;
      default:
        NFCActivity.onNfcViewClick(activity, v);
        break;
    }
  }
}
