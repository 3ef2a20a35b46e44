/*
 * Shared listener that clears the order detail on the static purchase VO and opens the
 * payment-method step, so CompraActivity must have been created first.
 */
package br.com.solsaza.rpc.android.core.view.compra;

import android.view.View;

import br.com.solsaza.rpc.android.core.data.enums.CompraTelaFragmentEnum;

public final class FormaPagtoClickListener implements View.OnClickListener {
  public static final FormaPagtoClickListener INSTANCE = new FormaPagtoClickListener();

  private FormaPagtoClickListener() {}

  @Override
  public final void onClick(View view) {
    CompraActivity.mCompraVO.setDetalhePedido(null);
    CompraActivity.loadFragment(CompraTelaFragmentEnum.COMPRA_TELA_FORMA_PAGTO);
  }
}
